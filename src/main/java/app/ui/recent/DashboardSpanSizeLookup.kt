package app.ui.recent

import androidx.recyclerview.widget.GridLayoutManager
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardFragment

/**
 * Gives each item its span in the dashboard's two-column grid.
 */
class DashboardSpanSizeLookup(
    @JvmField val fragment: DashboardFragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(i: Int): Int {
        // Find the adapter holding this position
        val adapter = fragment.concatAdapter.getWrappedAdapterAndPosition(i)
        // Recent-document items take one column, and everything else takes both.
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
