/*
 * Acts as a flow collector whose emit behaviour is chosen by kind. Case 0 forwards values to a
 * subscriber under demand counting and may suspend. Other cases push a value into a captured
 * holder or call n_2.e on a store whose state is not i0_2. The last case rebuilds a chat screen's
 * message list from stored entities.
 */
package app.flow

import B8.f_2

import E0.R0_2

import J5.G_2
import J5.o_2

import N1.i0_2
import N1.n_2

import com.rm.ai.legal.assistant.data.model.Message
import com.rm.ai.legal.assistant.data.model.MessageSender
import com.rm.ai.legal.assistant.presentation.ui.chat.ChatFragment

import entity.ChatEntity

import java.util.Calendar

import kotlinx.coroutines.flow.p_2
import kotlinx.coroutines.suspendCancellableCoroutine

import v8.q0_2

class EmitCollector(val captured: Any?, val kind: Int) : p_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val subscription = captured as f_2
                subscription.c.onNext(value)
                // Each item consumes one unit of demand from e; with demand 1, the first item
                // leaves 0 and suspends, and otherwise q0_2.c checks the context before emit
                // returns.
                if (f_2.e.decrementAndGet(subscription) <= 0L) {
                    // Parks the producer until the subscriber requests more items.
                    suspendCancellableCoroutine<Unit> { continuation -> f_2.i.set(subscription, continuation) }
                } else {
                    q0_2.c(subscription.coroutineContext)
                }
            }
            1 -> (captured as R0_2).a.i((value as Number).toFloat())
            2 -> (captured as G_2).d.set(value as o_2)
            3 -> {
                val store = captured as n_2
                if (store.h.a() !is i0_2) {
                    n_2.e(store, true)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val messages = (value as List<ChatEntity>).map {
                    // Only the exact role user maps to USER; any other role, including User,
                    // becomes BOT.
                    val sender = if (it.role == "user") MessageSender.USER else MessageSender.BOT
                    Message(it.id, it.text, sender, isRecent = it.isRecent)
                }
                val fragment = captured as ChatFragment
                fragment.viewModel.messages.clear()
                // The list is cleared and rebuilt with the greeting first, so it sits at index 0
                // and takes the current time as its id. Loading is switched off only once the
                // rebuilt list is in place.
                val timeInMillis = Calendar.getInstance().timeInMillis
                val greeting = Message(timeInMillis, "Hello, how can I assist you today?", MessageSender.BOT)
                fragment.viewModel.messages.add(greeting)
                fragment.viewModel.messages.addAll(messages)
                fragment.isLoading.value = false
            }
        }
    }
}
