/*
 * Renders the text of one chat message as a single Compose Text.
 */
package app.chat2

import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rm.ai.legal.assistant.data.model.Message

/** A read message's text: size 16, with 16 padding. */
@Composable
fun MessageTextContent(message: Message) {
    // Only the message content is used. The sender and the read flag are not read here.
    Text(message.content, Modifier.padding(16.dp), fontSize = 16.sp)
}
