package app.chat3

import com.rm.ai.legal.assistant.data.model.DocumentRequest

/** How long the first drain of queued prompts waits after a reply. */
const val INITIAL_API_DELAY_MS = 1000L

/** A prompt waiting in GenerateViewModel.queue for its turn. */
data class QueuedPrompt(val text: String) {
    fun toDocumentRequest() = DocumentRequest(prompt = text)
}
