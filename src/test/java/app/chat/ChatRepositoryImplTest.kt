/*
 * Sends one chat message through ChatRepositoryImpl to a TestBackend, storing through a
 * LocalDataSource over a Room database. It then checks both the request that went out and the rows
 * that were stored. The request is read back from Robolectric's ShadowLog under the
 * ChatRepositoryImpl tag, so the check depends on the repository logging a message that starts
 * with chatRequest. The rows are read with raw SQL from chat_message, ordered by id.
 */
package app.chat

import androidx.room.Room
import api.TestBackend
import app.chat.source.LocalDataSource
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The Chat job's storage and request: a message sent through the repository to the API server in stubs/. */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryImplTest {

    @Test
    fun serverReplyReplacesThePlaceholderAndBothAreSent() = runBlocking {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AiDatabase::class.java, "AiDb").build()
        val local = LocalDataSource(database)
        TestBackend().use { backend ->
            val repository = ChatRepositoryImpl(backend.service, local)
            val session = repository.ensureActiveSession()
            // A second ensureActiveSession returns the same session rather than creating another.
            assertEquals(session, repository.ensureActiveSession())

            val result = repository.sendMessage(session, backend.token(), "Can my landlord keep the deposit?", "You are a legal assistant")

            // The result's toString is the failure message, so a failing send shows its error.
            assertTrue(result.toString(), result.isSuccess)
        }
        // The history sent ends with the user's message; the reply's placeholder is not a turn of it.
        val sent = ShadowLog.getLogsForTag("ChatRepositoryImpl").first { it.msg.startsWith("chatRequest") }.msg
        assertTrue(sent, sent.contains("messages=[ChatMessageDto(role=user, content=Can my landlord keep the deposit?)]"))
        // generateSequence walks the cursor one row at a time and ends when moveToNext returns
        // false; use closes the cursor.
        val rows = database.query("SELECT role, content, status FROM chat_message ORDER BY id", null).use {
            generateSequence { if (it.moveToNext()) listOf(it.getString(0), it.getString(1), it.getString(2)) else null }.toList()
        }
        // Exactly two rows: the user's turn marked SENT and the assistant's reply, whose content
        // echoes the question, so the placeholder was replaced and not stored as a third row.
        assertEquals(2, rows.size)
        assertEquals(listOf("user", "Can my landlord keep the deposit?", "SENT"), rows[0])
        assertEquals("assistant", rows[1][0])
        assertTrue(rows[1][1], rows[1][1].contains("Can my landlord keep the deposit?"))
    }
}
