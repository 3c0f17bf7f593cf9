/*
 * Attaches once to an owner that is still in the INITIALIZED state. performAttach checks that
 * state, runs attachCallback, and then registers a lifecycle observer. From then on, allowRestore
 * becomes true on each start and false on each stop.
 */
package savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateController(@JvmField val owner: SavedStateRegistryOwner, @JvmField val attachCallback: () -> Unit) {
    @JvmField var restored = false

    @JvmField var attached = false
    @JvmField var allowRestore = true
    @JvmField var restoredState: Bundle? = null

    @JvmField val lock: Any = Any()
    @JvmField val providers: MutableMap<String, Any> = mutableMapOf()

    fun performAttach() {
        // The owner must still be INITIALIZED; any later state throws before the callback runs.
        if (owner.lifecycle.currentState !== Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during owner's initialization stage"
            )
        }

        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        // The callback runs before the observer is added and before attached is set. If it throws,
        // attached stays false and no observer is registered.
        attachCallback.invoke()

        owner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    allowRestore = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    allowRestore = false
                }
            }
        )

        attached = true
    }
}
