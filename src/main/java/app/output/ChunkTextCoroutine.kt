package app.output

import android.icu.text.BreakIterator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Reveals the text one break at a time, pausing between steps.
suspend fun chunkTextCoroutine(
    start: Ref.IntRef,
    outputString: Ref.ObjectRef<String>,
    text: String,
    wordIterator: BreakIterator,
    viewModel: OutputViewModel
) {
    // Stops when the iterator returns -1, its done value. Each pass shows text up to the previous
    // boundary, 25 ms apart.
    while (start.element != -1) {
        outputString.element = text.subSequence(0, start.element).toString()
        start.element = wordIterator.next()
        delay(25)
        viewModel.summaryText.value = outputString.element
    }
}
