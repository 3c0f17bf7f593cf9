/*
 * Sends a document request to the remote API with a bearer JWT and turns the reply into history
 * text or a saved answer. An error body goes straight to history, while a first choice with
 * content is saved and followed by the queue drain job on an IO coroutine. After any non-error
 * reply, a session job guarded by the view model's isFirstCallRunning and firstCallDone flags
 * sends each queued prompt back through this function. Loading is cleared after both success and
 * exceptions.
 */
package app.chat3

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.data.model.DocumentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun GenerateViewModel.requestDocument(
    documentRequest: DocumentRequest,
    viewModel: GenerateViewModel = this
) {
    val historyState =
        viewModel.history
    try {
        // createJwtToken runs on every call, including each queued prompt re-sent by the drain
        // loop.
        val token = viewModel.createJwtToken()


        val response = viewModel.repository.remoteDataSource.api.documentRequest(
            documentRequest,
            "Bearer $token"
        )

        if (response.errorBody() != null) {
            historyState.postValue(
                response.errorBody()!!.string()
            )
        } else {
            val choice =
                response.body()?.choices?.firstOrNull()
            if (choice != null) {
                viewModel.awaitingResponse = false
                val content = choice.message?.content
                if (content != null) {
                    val prompt = documentRequest.prompt
                    // Saving runs in its own IO coroutine, so this function carries on without
                    // waiting for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        SaveHistoryJob(viewModel, prompt, content).run()
                        QueueDrainJob(viewModel).run()
                    }
                }
            }

            // The queue drains whether or not a choice was present. Each prompt is deleted only
            // after its request returns. A request made while draining starts no second drainer.
            if (!viewModel.isFirstCallRunning) viewModel.sessionJob =
                CoroutineScope(Dispatchers.IO).launch {
                    // Once a first call has finished, the next drain waits INITIAL_API_DELAY_MS
                    // and then clears the flag, so the delay is not repeated until the flag is set
                    // again.
                    if (viewModel.firstCallDone) {
                        delay(
                            INITIAL_API_DELAY_MS
                        )
                        viewModel.firstCallDone =
                            false
                    }
                    viewModel.isFirstCallRunning =
                        true
                    while (viewModel.queue.isNotEmpty()) {
                        val next =
                            viewModel.queue.poll()

                        viewModel.currentPrompt =
                            next
                        viewModel.promptState.postValue(
                            viewModel.currentPrompt
                        )
                        viewModel.requestDocument(
                            documentRequest = viewModel.currentPrompt.toDocumentRequest(),
                            viewModel = viewModel
                        )
                        viewModel.queue.remove(
                            next
                        )
                    }
                    viewModel.isFirstCallRunning =
                        false
                }
        }
        viewModel.setLoading(
            false
        )
    } catch (e: Exception) {
        // Failures from token creation, the network call or reading the reply are reported to
        // Crashlytics and shown in history as a generic retry message.
        Firebase.crashlytics
            .recordException(
                e
            )
        historyState.postValue(
            "Oops! Something went wrong. Please try generating the content again"
        )
        viewModel.setLoading(
            false
        )
        e.printStackTrace()
    }
}
