/*
 * A chat screen fragment that hosts a Compose ChatScreen above a view-based input bar and drives a
 * ChatViewModel. The view model is created in onCreateView, before onViewCreated and onResume use
 * it. Sends, cancels and the Compose callbacks call into the view model. LiveData observers then
 * update the send and cancel buttons, the activity's new-chat button and the shared isSending
 * state. isLoading and isSending are Compose state, so ChatScreen recomposes whenever either
 * changes.
 */
package com.rm.ai.legal.assistant.presentation.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chat2.ChatCallbacks
import app.chat2.ChatClickListener
import app.chat2.ChatScreen
import app.chat2.ChatViewModel
import app.chat2.ObserveLifecycleCoroutine
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.data.model.Message
import com.rm.ai.legal.assistant.data.model.MessageSender
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatInputBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.Date

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

	lateinit var binding: ChatInputBinding

	lateinit var viewModel: ChatViewModel


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments
	}


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
	): View? {
		// The view model must be assigned here because onViewCreated and onResume both read it.
		viewModel = ViewModelProvider(this).get(ChatViewModel::class)
		binding = ChatInputBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		(activity as MainActivity).trackScreenView("ChatFragment")

		// Every resume starts another sync on the IO dispatcher, off the main thread.
		CoroutineScope(Dispatchers.IO).launch {
			viewModel.syncChats()
		}
	}

	/**
	 * isLoading mirrors the view model's loading flow for ChatScreen, while isSending mirrors
	 * loadingLiveData and blocks regenerate and review while a request is running.
	 */
	val isLoading = mutableStateOf(false)
	val isSending = mutableStateOf(false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The greeting is added only when the list is empty, so rebuilding the view keeps a single
		// greeting; its id is the current time in milliseconds.
		if (viewModel.messages.isEmpty()) {
			viewModel.messages.add(
				Message(
					id = Date().time,
					content = "Hello, how can I assist you today?",
					sender = MessageSender.BOT
				)
			)
		}
		with(binding.composeView) {
			// The composition is disposed when the view tree's lifecycle is destroyed, which ties
			// it to the fragment's view.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				chatScreen()
			}
		}
		binding.sendIcon.setOnClickListener {
			// The trimmed text is passed on even when empty, and the field is cleared after the
			// call.
			val text = binding.messageInput.text.toString().trim()
			viewModel.sendPrompt(text)
			binding.messageInput.setText("")
		}
		binding.cancelButton.setOnClickListener {
			// The reply awaited is cancelled with the request, and loading ends.
			viewModel.viewModelScope.coroutineContext.cancelChildren()
			// cancelChildren stops every coroutine in the view model scope, including a
			// loadChatHistory that is still running.
			viewModel.isLoading.value = false
			binding.buttonCardView.visibility = View.GONE
			binding.cancelButton.visibility = View.GONE
			binding.sendIcon.visibility = View.VISIBLE
		}
		viewModel.viewModelScope.launch {
			viewModel.loadChatHistory()
		}
		// Saves the selected reply, with its prompt, as an image.
		binding.saveButton.setOnClickListener(ChatClickListener(this, 2))
		// An empty list hides the activity's new-chat button and keeps its space in the layout,
		// and it also clears the input; otherwise the compose view is scrolled to its bottom.
		viewModel.messagesLiveData.observe(viewLifecycleOwner) {
			(requireActivity() as MainActivity).binding.newChatButton.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
			if (it.isEmpty()) binding.messageInput.setText("")
			if (it.isNotEmpty()) {
				binding.composeView.scrollTo(0, binding.composeView.bottom)
			}
		}
		viewModel.errorMessage.observe(viewLifecycleOwner) { ChatCallbacks(this, 0).invoke(it) }
		// While loading, the cancel card replaces the send icon, and isSending follows the value,
		// so regenerate and review become allowed again once loading ends.
		viewModel.loadingLiveData.observe(viewLifecycleOwner) {
			binding.buttonCardView.visibility = if (it) View.VISIBLE else View.GONE
			binding.cancelButton.visibility = if (it) View.VISIBLE else View.GONE
			binding.sendIcon.visibility = if (it) View.GONE else View.VISIBLE
			isSending.value = it
		}
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection stops when the view's lifecycle scope is cancelled as the view is
			// destroyed.
			viewModel.isLoading.collect { isLoading.value = it }
		}
		viewLifecycleOwner.lifecycleScope.launch { ObserveLifecycleCoroutine() }
		// The new-chat button opens the popup whose "New chat" asks through ConfirmDialog.
		(requireActivity() as MainActivity).binding.newChatButton.setOnClickListener(ChatClickListener(this, 3))

		// A failed cast or binding access here is printed and recorded in Crashlytics instead of
		// crashing the fragment.
		try {
			// Open the chat history drawer
			(requireActivity() as MainActivity).binding.btnMenu.setOnClickListener {
				val mainActivity = requireActivity() as MainActivity

				mainActivity.binding.drawerLayout.openDrawer(GravityCompat.START)
			}
		}catch (e:Exception){
			e.printStackTrace()
			Firebase.crashlytics.recordException(e)
		}

	}


	/**
	 * Regenerate and review set isSending before calling the view model, so a second tap that
	 * comes before loadingLiveData reports is ignored.
	 */
	@Composable
	private fun chatScreen() {
		ChatScreen(
			messages = viewModel.messages,
			isLoading = isLoading.value,
			onRegenerate = { message: Message ->
				if (!isSending.value) {
					isSending.value = true
					viewModel.regenerateResponse(message)
				}
			},
			onReview = { message: Message ->

				if (!isSending.value) {
					isSending.value = true
					viewModel.sendPrompt(message.content)
				}
			},
			onDeleteMessage = { message: Message -> ChatCallbacks(this, 3).invoke(message) }
		)
	}
}
