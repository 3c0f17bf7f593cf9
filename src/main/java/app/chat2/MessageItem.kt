/*
 * Renders one chat message as a row with a colored bubble: user messages are aligned right and all
 * others left. On composition it asks MessageRepository to mark an unread, non-loading message as
 * read. The bubble holds a TypingIndicator when the text is the "..." placeholder, selectable text
 * when the message is read, or a TypewriterText animation that reports completion through
 * onItemRendered. Real content gets a delete button below it, plus a share button for non-user
 * messages. In selection mode, non-user messages show a checkbox that reports through
 * onMessageChecked instead of the logo.
 */
package app.chat2

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.model.Message
import com.rm.ai.legal.assistant.data.model.MessageSender

/**
 * Composable for displaying a single chat message.
 *
 * Features:
 * - Distinguishes between User and AI messages.
 * - Handles selection mode (checkbox).
 * - Displays typewriter effect for unread messages.
 * - Action buttons (Delete, Share) for messages.
 *
 * @param index The item's index (not used by the layout).
 * @param message The message data to display.
 * @param isSelectionMode Flag indicating if multi-select mode is active.
 * @param onMessageChecked Callback when a message is checked/unchecked in selection mode.
 * @param onItemRendered Callback triggered after a dynamic message finishes typing.
 * @param onDeleteMessage Callback to delete the message.
 */
@Composable
fun MessageItem(
    index: Int,
    message: Message,
    isSelectionMode: Boolean,
    onMessageChecked: (Message, Boolean) -> Unit,
    onItemRendered: (Message) -> Unit,
    onDeleteMessage: (Message) -> Unit
) {
    // Any sender other than USER is laid out as a reply: left-aligned, with the logo or checkbox
    // and the share button.
    val isFromUser = message.sender == MessageSender.USER
    val context = LocalContext.current

    // Keyed on message, so the effect runs again whenever a different message value is passed to
    // this item.
    LaunchedEffect(message) {
        // The loading placeholder is skipped, so it is never sent to the repository as read.
        if (message.id != MessageRepository.MESSAGE_ID_LOADING) {
            if (!message.isRead) {
                // Only unread messages are updated, which avoids a repository call each time a
                // read message recomposes.
                MessageRepository.updateMessageStatus(MessageActionStatus.READ, message)
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = if (isFromUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Display Icon or Checkbox based on sender and mode
        if (!isFromUser && !isSelectionMode) {
            Image(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp),
                painter = painterResource(R.drawable.logo_splash),
                contentDescription = "user image",
            )
        } else if (!isFromUser && isSelectionMode) {
            // Only non-user messages get a checkbox. User messages show neither logo nor checkbox
            // in either mode.
            Checkbox(
                checked = message.isSelected,
                onCheckedChange = { isChecked ->
                    onMessageChecked(message, isChecked)
                },
            )
        }

        Column(
            horizontalAlignment = if (isFromUser) Alignment.End else Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .background(
                        color = Color(if (isFromUser) 0xFFDCF8C6 else 0xFFF2F4F5),
                        shape = if (isFromUser) {
                            // Corners are topStart, topEnd, bottomEnd, bottomStart. The square
                            // bottom-end corner points the user bubble toward the right edge.
                            RoundedCornerShape(12.dp, 12.dp, 0.dp, 12.dp)
                        } else {
                            // The square bottom-start corner points the reply bubble toward the
                            // logo or checkbox on the left.
                            RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp)
                        }
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Column(
                    horizontalAlignment = if (isFromUser) Alignment.End else Alignment.Start
                ) {
                    if (message.content == "...") {
                        TypingIndicator()
                    } else {
                        // Read messages show their full text at once in a selectable container.
                        // Unread ones are typed out character by character.
                        if (message.isRead) {
                            SelectionContainer {
                                MessageTextContent(message)
                            }
                        } else {
                            // Completion of the animation is forwarded with this message, so the
                            // caller learns which item finished typing.
                            TypewriterText(
                                text = message.content,
                                onFinished = { onItemRendered(message) }
                            )
                        }
                    }

                    // Display action buttons below content if it's not loading/typing
                    if (message.content != "...") {
                        Row(
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The click is bound to invoke on a MessageCallbackAction built from
                            // onDeleteMessage and this message. The delete button appears for both
                            // senders.
                            Image(
                                modifier = Modifier
                                    .size(40.dp)
                                    .padding(8.dp)
                                    .clickable(onClick = MessageCallbackAction(onDeleteMessage, message, 0)::invoke),
                                painter = painterResource(R.drawable.ic_delete),
                                contentDescription = "delete",
                            )

                            if (!isFromUser) {
                                Image(
                                    modifier = Modifier
                                        .size(40.dp)
                                        .padding(8.dp)
                                        .clickable {
                                            // The message text is shared as a plain-text
                                            // ACTION_SEND extra.
                                            val sendIntent: Intent = Intent().apply {
                                                action = Intent.ACTION_SEND
                                                putExtra(Intent.EXTRA_TEXT, message.content)
                                                type = "text/plain"
                                            }
                                            // Wrapping the intent in a chooser with a null title
                                            // makes the system show its app picker instead of
                                            // opening a default app.
                                            val shareIntent = Intent.createChooser(sendIntent, null)
                                            context.startActivity(shareIntent)
                                        },
                                    painter = painterResource(R.drawable.ic_share),
                                    contentDescription = "share"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
