package navigation.dialog

import android.view.View
import androidx.navigation.fragment.AbstractListDetailFragment
import pane.DetailPaneState

class DialogLayoutListener(
    val fragment: AbstractListDetailFragment,
    val state: DetailPaneState
) : View.OnLayoutChangeListener {

    /**
     * Runs only once, because the listener removes itself before acting, so later layout passes
     * never toggle the detail pane again.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Remove this view layout change listener
        v.removeOnLayoutChangeListener(this)

        // Enable the detail pane only when the pane is expanded and can expand
        val controller = fragment.a!!
        // The pane is disabled whenever it is collapsed or cannot expand. This requires fragment.a
        // to be set, otherwise it throws.
        controller.setDetailPaneEnabled(state.expanded && state.canExpand())
    }
}
