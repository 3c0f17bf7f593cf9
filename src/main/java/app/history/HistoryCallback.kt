/*
 * Updates HistoryFragment's screen from a callback result. In list mode it switches between the
 * RecyclerView and the empty view, depending on whether the result has any entries.
 */
package app.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rm.ai.legal.assistant.presentation.ui.history.HistoryFragment
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import org.apache.commons.compress.compressors.snappy.HistoryRowAction

/**
 * Mode 0 shows the history list (or the empty view); any other mode handles the back press.
 */
class HistoryCallback(val fragment: HistoryFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // A result that is neither null nor a List throws ClassCastException here.
                val list = result as List<*>?
                if (list != null && !list.isEmpty()) {
                    fragment.binding.emptyGroup.setVisibility(View.GONE)
                    fragment.binding.historyList.setVisibility(View.VISIBLE)
                    // Rows come from historyLiveData rather than from result, so that value must
                    // be non-null when this runs.
                    val details = fragment.viewModel.historyLiveData.value!!
                    // A new adapter is made on every call and replaces the old one.
                    val adapter = HistoryAdapter(details, HistoryRowAction(fragment, 11))

                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    layoutManager.setOrientation(RecyclerView.VERTICAL)
                    fragment.binding.historyList.setLayoutManager(layoutManager)
                    fragment.binding.historyList.setAdapter(adapter)
                } else {
                    fragment.binding.emptyGroup.setVisibility(View.VISIBLE)
                    fragment.binding.historyList.setVisibility(View.GONE)
                }
            }
            else -> {
                // The cast throws if the fragment is not attached to a MainActivity.
                val mainActivity: MainActivity = fragment.getActivity() as MainActivity
                mainActivity.handleBackPress()
            }
        }
    }
}
