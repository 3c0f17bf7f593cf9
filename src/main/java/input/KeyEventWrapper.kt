/*
 * Wraps an Android KeyEvent so that equality and hashing follow the wrapped event.
 */
package input

import android.view.KeyEvent

class KeyEventWrapper(
    @JvmField val keyEvent: KeyEvent
) {
    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal only when the other object is also a wrapper and its event is
        // equal.
        return other is KeyEventWrapper && this.keyEvent == other.keyEvent
    }

    override fun hashCode(): Int {
        return keyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
