/*
 * Handles several fragment events in one callback, with the constructor's kind choosing the
 * action. Kind 0 refreshes credits off the main thread. Kind 1 publishes an error. Kind 2 opens
 * the output screen. Kind 3 shows the string argument as a snackbar. Any other kind runs the
 * activity's back handling. Kinds 1 to 3 cast the argument to a nullable String.
 */
package app.chat3

import android.os.Bundle
import androidx.navigation.NavOptions
import app.util.CoreProviders
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GenerateFragmentCallback(
    private val fragment: GenerateFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (kind) {

            0 -> {
                val vm = fragment.viewModel
                // refreshCredits runs on the IO dispatcher, so this call returns before the
                // refresh finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    refreshCredits(vm)
                }
            }

            1 -> {
                val str = p1 as String?
                val vm = fragment.viewModel
                // A null argument gives the text "Generate null".
                vm.errors.value = ("Generate " + str)
            }

            2 -> {
                val str = p1 as String?
                val vm = fragment.viewModel
                // The flag is set before navigating, so a second call returns here and navigates
                // only once.
                if (vm.initialized) {
                    return
                }
                vm.initialized = true
                val mainActivity = fragment.activity as MainActivity
                mainActivity.navController.navigate(
                    R.id.action_generateFragment_to_outputFragment,
                    Bundle().apply {
                        // The bundle is built before navigate runs. Any null draft, country,
                        // language or string argument throws at this point, so no navigation
                        // happens.
                        val documentType = vm.draft.value!!
                        val country = vm.selectedCountry.value!!
                        val language = vm.selectedLanguage.value!!
                        fragment.buildPrompt()
                        str!!
                        // Only the history id and the isFromHistory flag are put into the bundle.
                        putLong("historyId", vm.historyId)
                        putBoolean("isFromHistory", false)
                    },
                    NavOptions.Builder()
                        .setPopUpTo(R.id.dashboardFragment, false)
                        .build()
                )
            }

            3 -> {
                val str = p1 as String?
                CoreProviders.showSnackbar(
                    context = fragment.requireContext(),
                    anchorView = fragment.binding.root,
                    message = str!!
                )
            }

            else -> {
                (fragment.activity as MainActivity).handleBackPress()
            }
        }
    }
}
