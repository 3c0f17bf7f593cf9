/*
 * Function object giving an iterator over a view group's direct children, or null for any other
 * view.
 */
package ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object ViewChildrenFunction : Function1<View, Iterator<View>?> {
    override fun invoke(p1: View): Iterator<View>? {
        return when (p1) {
            is ViewGroup -> p1.children.iterator()
            else -> null
        }
    }
}
