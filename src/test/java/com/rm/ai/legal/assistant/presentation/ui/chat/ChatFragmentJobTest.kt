/*
 * Drives the chat screen inside the main activity against TestBackend, whose replies, as this test
 * expects them, quote the question inside a fixed sentence, so each expected reply is built from
 * what was typed. Each step waits with idleUntil on the text rendered by the Compose view or on
 * the view model's state. Stored messages are read straight from the Room database by the view
 * model's current chat id. The steps share one fragment and one session, so their order matters:
 * the blank and cancelled sends are checked against what the earlier exchanges left, and the
 * new-chat step comes last because it replaces the session.
 */
package com.rm.ai.legal.assistant.presentation.ui.chat

import android.os.Looper
import android.widget.TextView
import api.TestBackend
import androidx.room.Room
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.presentation.component.dialog.ConfirmDialog
import com.rm.ai.legal.assistant.data.model.MessageSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import util.idleUntil
import util.launchMain
import util.open
import util.texts

/** Chat (job 11) on its screen: the typed message is sent and its reply shown; a confirmed new chat empties it. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentJobTest {

    @Test
    fun theTypedMessageIsSentAndItsReplyShownThenANewChatIsConfirmed() {
        // use closes the backend when the block ends, also when an assertion throws.
        TestBackend().use {
            val activity = launchMain()
            val chat = activity.open(R.id.chatFragment) as ChatFragment
            // Waiting for the greeting means the screen has shown its opening message before
            // anything is typed.
            idleUntil { "Hello, how can I assist you today?" in chat.binding.composeView.texts() }

            chat.binding.messageInput.setText("Can my landlord keep the deposit?")
            chat.binding.sendIcon.performClick()
            val reply = "You asked: \"Can my landlord keep the deposit?\". The answer depends on the law of your jurisdiction; a qualified lawyer can confirm it."
            idleUntil { reply in chat.binding.composeView.texts() }
            // Once the message is sent the input is emptied.
            assertEquals("", chat.binding.messageInput.text.toString())

            // A second message gets its own reply; both exchanges are stored in the session. What is
            // typed while the reply is awaited stays in the input.
            chat.binding.messageInput.setText("And the notice period?")
            chat.binding.sendIcon.performClick()
            chat.binding.messageInput.setText("Thanks")
            val second = "You asked: \"And the notice period?\". The answer depends on the law of your jurisdiction; a qualified lawyer can confirm it."
            idleUntil { second in chat.binding.composeView.texts() }
            assertEquals("Thanks", chat.binding.messageInput.text.toString())
            // A second Room handle on the same AiDb file reads what the app wrote; it is closed
            // straight after the query.
            val database = Room.databaseBuilder(activity, AiDatabase::class.java, "AiDb").build()
            // Rows are ordered by timestamp with id breaking ties, so two messages stored in the
            // same instant still read in insert order; generateSequence stops at the first null,
            // when the cursor runs out, and each row reads as role, colon, content.
            val stored = database.openHelper.readableDatabase.query("SELECT role, content FROM chat_message WHERE sessionId = ? ORDER BY timestamp, id", arrayOf(chat.viewModel.currentChatId.value)).use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getString(0) + ": " + rows.getString(1) else null }.toList()
            }
            database.close()
            assertEquals(listOf("user: Can my landlord keep the deposit?", "assistant: $reply", "user: And the notice period?", "assistant: $second"), stored)

            // A blank message is not sent.
            val shown = chat.viewModel.messages.size
            chat.binding.messageInput.setText("   ")
            chat.binding.sendIcon.performClick()
            // Half a second of looper time gives a send, had one started, the chance to add a
            // message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(shown, chat.viewModel.messages.size)
            assertEquals(false, chat.viewModel.isLoading.value)

            // Cancel while a reply is awaited: no reply comes, and loading ends.
            chat.binding.messageInput.setText("Is a verbal lease valid?")
            chat.binding.sendIcon.performClick()
            chat.binding.cancelButton.performClick()
            // Real sleeps let the backend's own threads run between looper steps: 50 rounds of 20
            // ms sleep and 30 ms looper time give about a second of each, long enough for a reply
            // that was not cancelled to arrive.
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }
            assertTrue(chat.viewModel.messages.none { it.sender == MessageSender.BOT && "verbal lease" in it.content })
            assertEquals(false, chat.viewModel.isLoading.value)

            // New chat: the toolbar button's popup asks through ConfirmDialog; "Yes" starts an
            // empty session under the typed title.
            val session = chat.viewModel.currentChatId.value
            activity.binding.newChatButton.performClick()
            // The popup opened by the toolbar button is found through Robolectric's latest popup
            // window, and its new-chat row is tapped.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_new_chat)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is a child of the chat fragment and is found by its tag.
            val dialog = chat.childFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialog
            // The text put in actv_title is the title the new session takes when Yes is tapped.
            dialog.requireView().findViewById<TextView>(R.id.actv_title)!!.text = "Lease"
            dialog.requireView().findViewById<TextView>(R.id.btn_yes)!!.performClick()
            // Waiting on both the old reply being gone and a different session id means the switch
            // has finished, not just begun.
            idleUntil { reply !in chat.binding.composeView.texts() && chat.viewModel.currentChatId.value != session }
            assertEquals(listOf("Hello, how can I assist you today?"), chat.viewModel.messages.map { it.content })
        }
    }
}
