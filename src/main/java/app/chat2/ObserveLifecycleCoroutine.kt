/*
 * Collects and discards viewModel.queryResults while the view lifecycle is STARTED, cancelling on
 * stop and restarting on the next start.
 */
package app.chat2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.rm.ai.legal.assistant.presentation.ui.chat.ChatFragment

suspend fun ChatFragment.ObserveLifecycleCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.queryResults.collect { }
    }
}
