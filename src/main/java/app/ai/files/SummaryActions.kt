/*
 * Serves as the summary screen's callback, with the mode fixed at construction picking a branch: 0
 * recomputes credits, 1 opens the output screen once, 2 shows a message over the fragment's root
 * view, and any other mode hands back handling to the main activity.
 */
package app.ai.files

import academic.storage.IdGenerator
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the summary screen's callbacks; mode selects which one this instance is.
class SummaryActions(private val mode: Int, private val fragment: SummaryFragment) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val summaryViewModel = fragment.viewModel
                // creditCheck suspends on the repository, so it runs in a fresh IO scope that is
                // not cancelled with the fragment.
                CoroutineScope(Dispatchers.IO).launch {
                    creditCheck(summaryViewModel)
                }
            }

            1 -> {
                val text = p0 as String?
                if (!fragment.viewModel.hasLoaded) {
                    // Setting hasLoaded first means repeat calls skip this branch while it stays
                    // true, so the output screen is not pushed twice.
                    fragment.viewModel.hasLoaded = true
                    fragment.getString(R.string.summary)
                    val length = fragment.viewModel.summaryLength.value!! as String
                    val input = fragment.viewModel.prompt.value!!
                    text!!
                    val historyId = fragment.viewModel.historyId
                    val bundle = Bundle().apply {
                        putLong("historyId", historyId)
                        putBoolean("isFromHistory", false)
                    }
                    // Popping to the dashboard, keeping it, makes Back from the output screen
                    // return there rather than here.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.dashboardFragment, false)
                        .build()
                    fragment.findNavController().navigate(R.id.action_summaryFragment_to_outputFragment, bundle, navOptions)
                }
            }

            2 -> {
                val message = p0 as String?
                val context = fragment.requireContext()
                val root = fragment.binding.root
                IdGenerator.showMessage(context, root, message!!)
            }

            else -> {
                (fragment.activity as MainActivity).handleBackPress()
            }
        }
    }
}
