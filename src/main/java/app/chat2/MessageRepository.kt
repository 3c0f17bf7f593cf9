package app.chat2

import com.rm.ai.legal.assistant.data.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** What a message item reports about its message. */
enum class MessageActionStatus { READ }

/** Keeps the state that the message items report. */
object MessageRepository {
    /** The id of the "..." row that stands for a reply still on its way. */
    const val MESSAGE_ID_LOADING = -1L

    @Suppress("UNCHECKED_CAST")
    suspend fun updateMessageStatus(status: MessageActionStatus, message: Message) {
        if (status == MessageActionStatus.READ) {
            coroutineScope(MarkMessageReadAction(message, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
