/*
 * Runs as each child fragment attaches: when its tag is removed from the navigator's e collection,
 * the navigator's f observer is added to its lifecycle, and the tag is then removed from g either
 * way.
 */
package navigation.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogChildDetachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // Start observing a child whose tag was waiting to be attached
        if (navigator.e.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(navigator.f)
        }
        navigator.g.remove(childFragment.tag)
    }
}
