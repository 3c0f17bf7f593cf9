package com.rm.ai.legal.assistant.presentation.ui.chat

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import api.TestBackend
import androidx.room.Room
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.presentation.component.dialog.ConfirmDialog
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Chat (job 11) on its screen: the typed message is sent and its reply shown; a confirmed new chat empties it. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentJobTest {

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun texts(view: ComposeView): List<String> {
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val nodes = generateSequence(listOf(root)) { level -> level.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
        return nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
    }

    @Test
    fun theTypedMessageIsSentAndItsReplyShownThenANewChatIsConfirmed() {
        TestBackend().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag("ProductsFragment") as ProductsFragment?)?.dismiss()
            activity.navController.navigate(R.id.chatFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val chat = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as ChatFragment
            waitUntil { "Hello, how can I assist you today?" in texts(chat.binding.composeView) }

            chat.binding.messageInput.setText("Can my landlord keep the deposit?")
            chat.binding.sendIcon.performClick()
            val reply = "You asked: \"Can my landlord keep the deposit?\". The answer depends on the law of your jurisdiction; a qualified lawyer can confirm it."
            waitUntil { reply in texts(chat.binding.composeView) }
            assertEquals("", chat.binding.messageInput.text.toString())

            // A second message gets its own reply; both exchanges are stored in the session.
            chat.binding.messageInput.setText("And the notice period?")
            chat.binding.sendIcon.performClick()
            val second = "You asked: \"And the notice period?\". The answer depends on the law of your jurisdiction; a qualified lawyer can confirm it."
            waitUntil { second in texts(chat.binding.composeView) }
            val database = Room.databaseBuilder(activity, AiDatabase::class.java, "AiDb").build()
            val stored = database.openHelper.readableDatabase.query("SELECT role, content FROM chat_message WHERE sessionId = ? ORDER BY timestamp, id", arrayOf(chat.viewModel.currentChatId.value)).use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getString(0) + ": " + rows.getString(1) else null }.toList()
            }
            database.close()
            assertEquals(listOf("user: Can my landlord keep the deposit?", "assistant: $reply", "user: And the notice period?", "assistant: $second"), stored)

            // A blank message is not sent.
            val shown = chat.viewModel.messages.size
            chat.binding.messageInput.setText("   ")
            chat.binding.sendIcon.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(shown, chat.viewModel.messages.size)
            assertEquals(false, chat.viewModel.isLoading.value)

            // New chat: the toolbar button's popup asks through ConfirmDialog; "Yes" starts an
            // empty session under the typed title.
            val session = chat.viewModel.currentChatId.value
            activity.binding.newChatButton.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_new_chat)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = chat.childFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialog
            dialog.requireView().findViewById<TextView>(R.id.actv_title)!!.text = "Lease"
            dialog.requireView().findViewById<TextView>(R.id.btn_yes)!!.performClick()
            waitUntil { reply !in texts(chat.binding.composeView) && chat.viewModel.currentChatId.value != session }
            assertEquals(listOf("Hello, how can I assist you today?"), chat.viewModel.messages.map { it.content })
        }
    }
}
