/*
 * Keeps a chat session's messages in the local database in step with a remote chat call.
 * ensureActiveSession returns a session id, either making a new session or stamping the current
 * one, and sendMessage needs such an id. sendMessage stores the user message as PENDING plus an
 * assistant placeholder, then sends the session's last five stored messages with the system
 * prompt. When a reply arrives it takes the placeholder's place and the user message moves to
 * SENT; on any error the user message ends as FAILED.
 */
package app.chat

import android.os.CancellationSignal
import android.util.Log
import app.chat.dao.ChatMessageInsertCallable
import app.chat.dao.ChatMessageQueryCallable
import app.chat.dao.UpdateMessageCallable
import app.chat.source.ApiService
import app.chat.source.LocalDataSource
import app.chat.dao.HistorySessionDaoImpl
import app.util.retryWithBackoff
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl
import com.rm.ai.legal.assistant.data.model.ChatMessageDto
import com.rm.ai.legal.assistant.data.model.ChatRequest
import com.rm.ai.legal.assistant.data.model.ChatResponse
import model.ChatMessage
import model.MessageStatus
import storage.Evaluator
import java.util.UUID

class ChatRepositoryImpl(
    private val remoteApi: ApiService,
    val localDataSource: LocalDataSource,
) {
    /**
     * Returns the active session id when there is one, otherwise the id that createSession
     * returns; the timestamp write happens only when an existing session is reused.
     */
    suspend fun ensureActiveSession(): String {
        val existing = localDataSource.getActiveSessionId()
        if (existing == null) {
            return localDataSource.createSession("New Chat")
        }
        // Stamp the existing session with the current time before reusing it.
        val sessionDao = localDataSource.database.chatSessionDao() as HistorySessionDaoImpl
        // The second argument true runs the update as a write on the session DAO's database.
        CoroutinesRoom.execute(
            sessionDao.c as AiDatabase_Impl,
            true,
            UpdateMessageCallable(sessionDao, System.currentTimeMillis(), existing, 0),
        )
        return existing
    }

    suspend fun sendMessage(
        sessionId: String,
        token: String,
        content: String,
        systemPrompt: String,
    ): Result<Unit> {
        // One random id ties together the user row and its later status changes. The assistant row
        // uses this value plus "-assistant" as its id.
        val messageId = UUID.randomUUID().toString()
        val message =
            ChatMessage(
                clientMessageId = messageId,
                sessionId = sessionId,
                role = "user",
                content = content,
                timestamp = System.currentTimeMillis(),
                status = MessageStatus.PENDING,
            )
        localDataSource.insertMessage(message)

        // Latest five messages of the session, newest first.
        val messageDao = localDataSource.database.chatMessageDao() as Evaluator
        val statement =
            RoomSQLiteQuery.acquire(
                "\n        SELECT * FROM chat_message\n        WHERE sessionId = ?\n        ORDER BY timestamp DESC LIMIT ?\n    ",
                2,
            )
        if (sessionId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, sessionId)
        }
        // The limit binds to the second placeholder. A session with fewer than five messages
        // returns all of them, and always at least one, because the user message was just stored.
        statement.bindLong(2, 5)
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val rows =
            CoroutinesRoom.execute(
                messageDao.database as AiDatabase_Impl,
                false,
                signal,
                ChatMessageQueryCallable(messageDao, statement, 1),
            ) as Iterable<ChatMessage>

        // Reverses the newest-first rows into oldest-first order for the request. For messages
        // stamped 1 to 7, the query yields 7, 6, 5, 4, 3 and the history becomes 3, 4, 5, 6, 7.
        val history =
            rows
                .reversed()
                .map { ChatMessageDto(role = it.role, content = it.content) }

        // Stored after the history query, so the five rows sent end with the user message.
        val placeholder =
            ChatMessage(
                clientMessageId = "$messageId-assistant",
                sessionId = sessionId,
                role = "assistant",
                content = "...",
                timestamp = System.currentTimeMillis(),
                status = MessageStatus.SENT,
            )
        localDataSource.insertMessage(placeholder)

        // The request carries the session id, the chronological history and the system prompt. The
        // token is not part of it and is sent only as a Bearer value in the call's header
        // argument.
        val request =
            ChatRequest(
                sessionId = sessionId,
                messages = history,
                prompt = systemPrompt,
            )

        Log.e("ChatRepositoryImpl", "chatRequest: $request")
        val result: Result<Unit> =
            retryWithBackoff(1, 500L, 3000L) {
                val response = remoteApi.api.chat(request, "Bearer $token")
                Log.e("ChatRepositoryImpl", "response: $response")
                // A non-success response marks the message FAILED and fails the block, so the
                // result is a failure.
                if (!response.isSuccessful) {
                    localDataSource.updateMessageStatus(messageId, MessageStatus.FAILED)
                    error("Server error ${response.code()}")
                }
                val bodyResponse: ChatResponse? = response.body()
                // A successful response with a missing body or null reply throws here and fails
                // the block without changing the status. The check after the retry then marks the
                // message FAILED.
                val reply = bodyResponse?.reply ?: error("Empty reply from server")
                // Reuses the placeholder's client id, which is what lets the replacing insert
                // below overwrite the "..." row.
                val assistant =
                    ChatMessage(
                        clientMessageId = "$messageId-assistant",
                        sessionId = sessionId,
                        role = "assistant",
                        content = reply,
                        timestamp = System.currentTimeMillis(),
                        status = MessageStatus.SENT,
                    )
                val dao = localDataSource.database.chatMessageDao() as Evaluator
                // Variant 1 writes through replaceAdapter, so the reply takes the placeholder's place.
                CoroutinesRoom.execute(dao.database as AiDatabase_Impl, true, ChatMessageInsertCallable(dao, assistant, 1))
                // The user message becomes SENT only after the reply row is written, so a failing
                // insert leaves it unmarked until the check below.
                localDataSource.updateMessageStatus(messageId, MessageStatus.SENT)
            }
        // Covers failures that skip the FAILED update inside the block, such as an empty reply or
        // an exception from the call. A non-success response is marked FAILED twice, which leaves
        // the same status.
        if (result.exceptionOrNull() != null) {
            localDataSource.updateMessageStatus(messageId, MessageStatus.FAILED)
        }
        return result
    }
}
