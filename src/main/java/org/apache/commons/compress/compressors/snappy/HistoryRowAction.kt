package org.apache.commons.compress.compressors.snappy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.history.DeleteHistoryItemJob
import app.history.HistoryViewModel
import com.rm.ai.legal.assistant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DocumentDetails

/** A row action, chosen by kind. Kind 11: a History row's button, on the History fragment. */
class HistoryRowAction(val target: Any, val kind: Int) {
    fun onClick(view: View, item: Any?) {
        when (kind) {
            11 -> {
                val fragment = target as Fragment
                val row = item as DocumentDetails
                if (view.id == R.id.iv_delete) {
                    // The fragment's own view model: the one whose list the screen observes.
                    val viewModel = ViewModelProvider(fragment)[HistoryViewModel::class.java]
                    CoroutineScope(Dispatchers.IO).launch { DeleteHistoryItemJob(viewModel, row).run() }
                } else {
                    // Any other button opens the row's document in Output, read from History.
                    val bundle = Bundle()
                    bundle.putLong("historyId", row.id)
                    bundle.putBoolean("isFromHistory", true)
                    fragment.findNavController().navigate(R.id.action_historyFragment_to_outputFragment, bundle, null)
                }
            }
        }
    }
}
