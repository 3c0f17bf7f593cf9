package app.ui.recent

import android.util.Pair
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardFragment
import lookup.ItemTypeLookup
import recycler.AdapterWrapper

/**
 * View type provider helps to identify view type of the items.
 */
class ConcatViewTypeProvider(
    @JvmField val fragment: DashboardFragment
) : ItemTypeLookup(7) {

    override fun getItemViewType(i: Int): Int {
        val controller = fragment.concatAdapter.controller
        // Find the adapter holding this position, then hand the position record back for reuse
        val position = controller.locate(i)
        val adapter = Pair((position.wrapper as AdapterWrapper).adapter, position.localPosition)
        position.inUse = false
        position.wrapper = null
        position.localPosition = -1
        controller.recycledPosition = position
        // Recent-document items report type 1, and everything else reports type 2.
        return when (adapter.first) {
            is RecentDocumentAdapter -> {
                1
            }

            else -> {
                2
            }
        }
    }

}
