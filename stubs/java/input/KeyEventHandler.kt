// Stand-in for Compose UI's key-input node interface, with the two callbacks that
// input/KeyEventSegment implements.
package input

import android.view.KeyEvent

interface KeyEventHandler {
    fun onPreKeyEvent(keyEvent: KeyEvent): Boolean

    fun onKeyEvent(keyEvent: KeyEvent): Boolean
}
