/*
 * Wraps the Room database for chat sessions and messages. Each operation runs through
 * CoroutinesRoom.execute, which suspends the caller while Room runs the Callable. Its boolean says
 * whether the work runs in a transaction: reads pass false and writes pass true.
 */
package app.chat.source

import androidx.room.CoroutinesRoom
import app.chat.dao.ChatMessageInsertCallable
import app.chat.dao.HistorySessionDaoImpl
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import model.ChatMessage
import model.ChatSession
import model.MessageStatus
import storage.Evaluator
import java.util.UUID
import java.util.concurrent.Callable

/** The local data source: the app's Room database, with the chat session and message writes. */
class LocalDataSource(@JvmField val database: AiDatabase) {

    /** The session updated last, or null when there is none. */
    suspend fun getActiveSessionId(): String? = CoroutinesRoom.execute(database, false, Callable {
        // The session with the highest updatedAt wins. With no sessions the cursor is empty and
        // null comes back, and use closes the cursor either way.
        database.query("SELECT id FROM chat_session ORDER BY updatedAt DESC LIMIT 1", null).use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    })

    suspend fun createSession(title: String): String {
        // The id is made here rather than by the database, so it can be returned straight after
        // the insert. Stamping updatedAt with the current time makes this session the active one
        // unless another carries a later time.
        val id = UUID.randomUUID().toString()
        val session = ChatSession(id, title, System.currentTimeMillis())
        CoroutinesRoom.execute(database, true, Callable { (database.chatSessionDao() as HistorySessionDaoImpl).e.insert(session) })
        return id
    }

    suspend fun insertMessage(message: ChatMessage) {
        CoroutinesRoom.execute(database, true, ChatMessageInsertCallable(database.chatMessageDao() as Evaluator, message, 0))
    }

    suspend fun updateMessageStatus(clientMessageId: String, status: MessageStatus) {
        CoroutinesRoom.execute(database, true, Callable {
            // The status is stored as its enum name, so renaming a MessageStatus constant changes
            // what gets written. A clientMessageId that matches no row updates nothing.
            val statement = database.compileStatement("UPDATE chat_message SET status = ? WHERE clientMessageId = ?")
            statement.bindString(1, status.name)
            statement.bindString(2, clientMessageId)
            statement.executeUpdateDelete()
        })
    }
}
