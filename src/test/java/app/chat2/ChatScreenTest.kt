/*
 * Tests the Chat job through ChatViewModel, built from a HistoryRepository, a PrefsStore and a
 * ChatRepositoryImpl that share one LocalDataSource. The first test hosts ChatScreen in a
 * ComposeView on a Robolectric activity and polls with idleUntil until the reply appears among the
 * composed texts. It then taps Regenerate through the semantics tree and starts a new chat. The
 * second test closes its TestBackend before use, so the send fails. It checks the view model's
 * error, loading flag and message list without any UI.
 */
package app.chat2

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import api.TestBackend
import app.chat.ChatRepositoryImpl
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.data.model.MessageSender
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.idleUntil
import util.nodes
import util.texts

/** The Chat job on its Compose screen: send, the reply shown, regenerate, and a new chat. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    @Test
    fun replyIsShownThenRegeneratedAndANewChatClearsTheList() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val database = Room.databaseBuilder(activity, AiDatabase::class.java, "AiDb").build()
        val local = LocalDataSource(database)
        TestBackend().use { backend ->
            val viewModel = ChatViewModel(HistoryRepository(backend.service, local), PrefsStore(activity), ChatRepositoryImpl(backend.service, local))
            val composeView = ComposeView(activity)
            activity.setContentView(composeView)
            composeView.setContent {
                // The screen gets the message list, the loading flag and both actions; a send maps
                // the chat message back to its content string.
                ChatScreen(viewModel.messages, viewModel.isLoading.value, viewModel::regenerateResponse, { viewModel.sendPrompt(it.content) })
            }
            // Loads stored history before the first send, blocking until it returns.
            runBlocking { viewModel.loadChatHistory() }

            viewModel.sendPrompt("Can my landlord keep the deposit?")
            val reply = "You asked: \"Can my landlord keep the deposit?\". The answer depends on the law of your jurisdiction; a qualified lawyer can confirm it."
            // The reply is the fixed answer the test backend gives for this question; idleUntil
            // keeps idling until it is composed.
            idleUntil { reply in composeView.texts() }
            // Three entries: the bot's greeting, then the user's question, then the reply.
            assertEquals(listOf(MessageSender.BOT, MessageSender.USER, MessageSender.BOT), viewModel.messages.map { it.sender })
            // The reply's id is kept so the regenerated reply can be told apart from it.
            val firstReplyId = viewModel.messages.last().id

            click(composeView, "Regenerate")
            // Regeneration swaps the last reply for one with a new id but keeps three messages.
            idleUntil { viewModel.messages.size == 3 && viewModel.messages.last().id != firstReplyId && reply in composeView.texts() }
            assertNotEquals(firstReplyId, viewModel.messages.last().id)
            // The database still holds two chat_message rows, so the old reply row was replaced,
            // not kept beside the new one.
            assertEquals(2, database.query("SELECT id FROM chat_message", null).use { it.count })

            runBlocking { viewModel.newChat("Lease") }
            // newChat empties the screen; waiting for the old reply to leave the texts lets
            // recomposition finish before the list is checked.
            idleUntil { reply !in composeView.texts() }
            // After newChat only the greeting is left.
            assertEquals(listOf("Hello, how can I assist you today?"), viewModel.messages.map { it.content })
        }
    }

    @Test
    fun aSendTheServerCannotAnswerEndsLoadingAndReportsTheError() {
        val app = RuntimeEnvironment.getApplication()
        val local = LocalDataSource(Room.databaseBuilder(app, AiDatabase::class.java, "AiDb").build())
        val backend = TestBackend()
        // Closing the backend before building the view model makes every request to it fail.
        backend.close()
        val viewModel = ChatViewModel(HistoryRepository(backend.service, local), PrefsStore(app), ChatRepositoryImpl(backend.service, local))

        // syncChats supplies the session that sendMessage posts to; both run in one blocking call.
        runBlocking { viewModel.sendMessage(viewModel.syncChats(), "Draft a lease") }

        assertNotNull(viewModel.errorMessage.value)
        assertFalse(viewModel.isLoading.value)
        // The user's message stays in the list although the send failed.
        assertEquals("Draft a lease", viewModel.messages.first { it.sender == MessageSender.USER }.content)
    }

    private fun click(view: ComposeView, label: String) {
        // Picks the first semantics node whose Text holds exactly this label and that has an
        // OnClick action, then invokes that action directly, as a tap would.
        val button = view.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && node.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
