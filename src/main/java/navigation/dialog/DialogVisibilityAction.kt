/*
 * Invoked with a possibly null lifecycle owner. When one is given and no pair in the navigator's g
 * list has the fragment's tag as its first value, it adds the observer that navigator.i returns
 * for the entry to the fragment's view lifecycle.
 */
package navigation.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import backstack.BackStackEntry

class DialogVisibilityAction(
    val navigator: FragmentNavigator,
    val fragment: Fragment,
    val entry: BackStackEntry
) : (LifecycleOwner?) -> Unit {

    override fun invoke(owner: LifecycleOwner?) {
        // Fragments with a pending operation are not observed here
        val isPending = navigator.g.any { pending -> pending.first == fragment.tag }

        if (owner != null && !isPending) {
            val rule = fragment.viewLifecycleOwner.lifecycle
            if (rule.currentState >= Lifecycle.State.CREATED) {
                rule.addObserver(navigator.i.invoke(entry) as LifecycleObserver)
            }
        }
    }
}
