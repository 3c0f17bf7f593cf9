/*
 * Generates text for a prompt with a Firebase AI model on the Vertex AI backend and handles the
 * reply the same way as the document request path. Non-null text is saved to history and followed
 * by a queue drain job on the IO dispatcher. Afterwards, if no drain is running, a session job
 * re-runs this function for each queued prompt. Any failure posts a generic retry message, and
 * loading is cleared on every path.
 */
package app.chat3

import com.google.firebase.Firebase
import com.google.firebase.ai.ai
import com.google.firebase.ai.type.GenerativeBackend
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun GenerateViewModel.generateContent(
    prompt: String,
    viewModel: GenerateViewModel = this
) {
    try {
        try {
            // The model object is built again on every call, including for each queued prompt.
            val model = Firebase.ai(
                backend = GenerativeBackend.vertexAI()
            ).generativeModel("gemini-2.5-flash")

            val response = model.generateContent(prompt)
            response.text?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    SaveHistoryJob(viewModel, prompt, it).run()
                    QueueDrainJob(viewModel).run()
                }
            }

            // A generation made while draining starts no second drainer.
            if (!viewModel.isFirstCallRunning) viewModel.sessionJob = CoroutineScope(Dispatchers.IO).launch {
                if (viewModel.firstCallDone) {
                    delay(INITIAL_API_DELAY_MS)
                    viewModel.firstCallDone = false
                }
                viewModel.isFirstCallRunning = true
                while (viewModel.queue.isNotEmpty()) {
                    val next = viewModel.queue.poll()

                    viewModel.currentPrompt = next

                    viewModel.promptState.postValue(viewModel.currentPrompt)

                    viewModel.generateContent(
                        prompt = viewModel.currentPrompt.text,
                        viewModel = viewModel
                    )

                    viewModel.queue.remove(next)

                }
                viewModel.isFirstCallRunning = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            viewModel.history.postValue("Oops! Something went wrong. Please try generating the content again")
        }
    } finally {
        // Kept in finally so that loading clears even for throwables the inner catch lets through,
        // since that catch takes only Exception.
        viewModel.setLoading(false)
    }
}
