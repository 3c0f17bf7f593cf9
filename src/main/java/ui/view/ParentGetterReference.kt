/*
 * Function object mapping a view parent to its own parent, which may be null.
 */
package ui.view

import android.view.ViewParent

object ParentGetterReference : Function1<ViewParent, ViewParent?> {
    override fun invoke(viewParent: ViewParent): ViewParent? = viewParent.parent
}
