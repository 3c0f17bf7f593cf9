package app.callback

import academic.storage.IdGenerator
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment

/**
 * SpeechHelper's onReady on the Output screen: once the engine is ready, the document is read in
 * the locale of its text. The kind is the action code its creator passes (14: speak the document).
 */
class SpeakDocumentCallback(private val fragment: OutputFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.content.value?.let { speechHelper?.speak(it, IdGenerator.detectLocale(sourceText)) }
        }
    }
}
