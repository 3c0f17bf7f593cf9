/*
 * A Compose modifier node that passes key events to an optional callback as a KeyEventWrapper
 * around the Android event. It returns the callback's result, or false when no callback is set.
 */
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventSegment : Modifier.Node(), KeyInputModifierNode {
    @JvmField var callback: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * The node never consumes the event on the pre-key pass, so the event continues on its way.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean = false
    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (callback != null) {
            return callback!!(KeyEventWrapper(event.nativeKeyEvent))
        }
        return false
    }
}
