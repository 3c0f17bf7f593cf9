/*
 * Yields the view itself first, then, for a view group, all of its descendants.
 */
package ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal suspend fun SequenceScope<View>.yieldViewAndDescendants(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants.iterator())
    }
}
