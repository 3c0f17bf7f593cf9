/*
 * Keeps the dialog navigator's state in step with each dialog fragment's lifecycle, acting on four
 * events and ignoring the rest. A created dialog with no back stack entry of the same tag is
 * dismissed. On resume and destroy, the newest in-progress entry with that tag is popped. On stop,
 * a dialog no longer showing hands its index and entry to navigator.l.
 */
package navigation.dialog

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogLifecycleObserver(
    val navigator: DialogFragmentNavigator
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        // Every handled branch casts source to DialogFragment, so only dialog fragments may be
        // observed.
        when (event) {
            Event.ON_CREATE -> {
                // Dismiss a created dialog that has no matching back stack entry
                val dialogFragment = source as DialogFragment
                val hasNavEntry = navigator.b().backStack.value.any { entry ->
                    entry.tag == dialogFragment.tag
                }
                if (!hasNavEntry) {
                    dialogFragment.dismiss()
                }
            }
            Event.ON_RESUME -> {
                // Hand the last matching in-progress entry back to the navigator state
                val dialog = source as DialogFragment
                // lastOrNull means only the newest entry is popped when several share the tag.
                navigator.b().transitionsInProgress.value.lastOrNull { entry ->
                    entry.tag == dialog.tag
                }?.let { entry -> navigator.b().pop(entry) }
            }
            Event.ON_STOP -> {
                val dialogFragment = source as DialogFragment
                // requireDialog throws IllegalStateException if the fragment has no dialog.
                if (!dialogFragment.requireDialog().isShowing) {
                    // The dialog is no longer showing, so pop its entry and everything above it
                    val backStack = navigator.b().backStack.value
                    // For tags [A, B, A, C] and dialog A, index is 2 and the third entry is
                    // chosen; the top is C, so the message is logged. With no match, index is -1,
                    // getOrNull gives null and nothing is popped.
                    val index = backStack.indexOfLast { backStackEntry ->
                        backStackEntry.tag == dialogFragment.tag
                    }
                    val poppedEntry = backStack.getOrNull(index)
                    if (backStack.lastOrNull() != poppedEntry) {
                        Log.i(
                            "DialogFragmentNavigator", "Dialog $dialogFragment was dismissed while it was " +
                                    "not the top of the back stack, popping all dialogs above " +
                                    "this dismissed dialog"
                        )
                    }
                    if (poppedEntry != null) {
                        navigator.l(index, poppedEntry, false)
                    }
                }
            }
            Event.ON_DESTROY -> {
                val dialog = source as DialogFragment
                val entry = navigator.b()
                    .transitionsInProgress.value.lastOrNull { entry ->
                        entry.tag == dialog.tag
                    }

                if (entry != null) {
                    navigator.b().pop(entry)
                }
                dialog.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
