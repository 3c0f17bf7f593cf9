/*
 * Lays out a chat as a lazily composed column and hands each message to MessageItem, with
 * selection mode off. A checked message gets isSelected set and a rendered one gets isRead set. A
 * message whose content is exactly "..." suppresses both the typing indicator and the reply
 * buttons, so it shows in place of them while loading.
 */
package app.chat2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rm.ai.legal.assistant.data.model.Message
import com.rm.ai.legal.assistant.data.model.MessageSender

/**
 * The chat's message list: one [MessageItem] a message, the typing indicator while a reply is
 * awaited, and under the last reply the buttons that regenerate it or send it back for review.
 */
@Composable
fun ChatScreen(
    messages: List<Message>,
    isLoading: Boolean,
    onRegenerate: (Message) -> Unit,
    onReview: (Message) -> Unit,
    onDeleteMessage: (Message) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Keeps the newest message in view.
    LaunchedEffect(messages.size, isLoading) {
        // The effect is keyed on the message count and the loading flag. It reruns when a message
        // arrives or loading changes, and jumps without animation to the last message; for
        // example, 5 messages scroll to index 4.
        if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
    }
    // A message counts as a reply only when the last message is from the bot and is not the only
    // message, so a lone bot message gets no buttons.
    val lastReply = messages.lastOrNull()?.takeIf { it.sender == MessageSender.BOT && messages.size > 1 }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 8.dp), state = listState) {
        itemsIndexed(messages) { index, message ->
            MessageItem(
                index = index,
                message = message,
                isSelectionMode = false,
                onMessageChecked = { checked, isChecked -> checked.isSelected = isChecked },
                onItemRendered = { it.isRead = true },
                onDeleteMessage = onDeleteMessage,
            )
            // The === identity check ties the buttons to that exact object, so an equal message
            // elsewhere in the list gets none. They also stay hidden while loading, or while the
            // reply's content is "...".
            if (message === lastReply && !isLoading && message.content != "...") {
                Row {
                    TextButton(onClick = { onRegenerate(message) }) { Text("Regenerate") }
                    TextButton(onClick = { onReview(message) }) { Text("Review") }
                }
            }
        }
        // lastOrNull gives null on an empty list, which differs from "...", so an empty chat that
        // is loading still shows the indicator.
        if (isLoading && messages.lastOrNull()?.content != "...") {
            item { TypingIndicatorItem() }
        }
    }
}
