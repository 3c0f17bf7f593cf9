package app.chat2

import android.icu.text.BreakIterator
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import java.text.StringCharacterIterator

/**
 * Composable that displays text with a typewriter effect.
 *
 * Uses BreakIterator to correctly handle multi-character emojis as single units.
 * The typing delay per character shrinks as the text gets longer.
 *
 * @param text The text to display.
 * @param onFinished Callback invoked when the typing animation completes.
 */
@Composable
fun TypewriterText(text: String, onFinished: () -> Unit) {
    // One character-boundary iterator per text, so emoji and other multi-unit characters appear
    // whole.
    val iterator = remember(text) { BreakIterator.getCharacterInstance() }

    // Calculate delay per character based on text length (between 10ms and 50ms)
    val delayMillis =
        remember(text) {
            val minDelay = 10L
            val maxDelay = 40L
            val length = text.length.coerceAtMost(300)
            val factor = length.toFloat() / 300f
            // For example, 150 characters gives factor 0.5, reduction 20 and a 30ms delay. 300 or
            // more characters gives 10ms, and empty text gives 50ms.
            val reduction = (maxDelay * (1 - factor)).toLong()
            minDelay + reduction
        }

    val output = remember { mutableStateOf("") }

    LaunchedEffect(text) {
        delay(500L)
        val sci = StringCharacterIterator(text)
        iterator.setText(sci)
        var nextBoundary = iterator.next()
        while (nextBoundary != BreakIterator.DONE) {
            val currentText = text.subSequence(0, nextBoundary).toString()
            output.value = currentText
            nextBoundary = iterator.next()
            // The delay follows each update, so onFinished fires one step after the full text
            // shows. Empty text finishes after only the initial 500ms.
            delay(delayMillis)
        }
        onFinished()
    }

    SelectionContainer {
        StateTextContent(output)
    }
}
