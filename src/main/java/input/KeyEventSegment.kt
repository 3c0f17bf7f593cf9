package input

import android.view.KeyEvent
import ui.DocumentLayout

class KeyEventSegment : DocumentLayout.LayoutSegment(), KeyEventHandler {
    @JvmField var callback: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * Never consumes an event in the pre-pass.
     */
    override fun onPreKeyEvent(keyEvent: KeyEvent): Boolean = false
    override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        // With no callback set, the event is reported as not consumed.
        if (callback != null) {
            return callback!!(KeyEventWrapper(keyEvent))
        }
        return false
    }
}
