/*
 * Turns chat events into one function-typed callback whose action code, fixed at construction,
 * picks whether the argument is shown as text, ends loading, or has its message removed through
 * the view model.
 */
package app.chat2

import academic.storage.IdGenerator
import androidx.lifecycle.viewModelScope
import com.rm.ai.legal.assistant.data.model.Message
import com.rm.ai.legal.assistant.presentation.ui.chat.ChatFragment
import kotlinx.coroutines.launch

class ChatCallbacks(private val fragment: ChatFragment, private val action: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {

        // Each branch casts p1 to the type it expects, so an argument of the wrong type throws
        // ClassCastException.
        when (action) {
            0 -> {
                val message = p1 as String
                IdGenerator.showMessage(fragment.requireContext(), fragment.binding.root, message)
            }

            1 -> {
                val botMessage = p1 as Message?
                if (botMessage != null) {
                    fragment.isLoading.value = false
                }
            }

            2 -> {
                val message = p1 as Message
                val viewModel = fragment.viewModel
                // This branch removes by the id's string form, while any other action code passes
                // the raw id to the cache removal.
                val clientMessageId = message.id.toString()
                viewModel.viewModelScope.launch { viewModel.removeMessageByMessageId(clientMessageId) }
            }

            else -> {
                val message = p1 as Message
                val viewModel = fragment.viewModel
                val id = message.id
                viewModel.viewModelScope.launch { viewModel.removeMessageByIdFromCache(id) }
            }

        }
        return Unit
    }
}
