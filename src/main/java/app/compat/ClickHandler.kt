/*
 * Routes clicks from several screens through one listener: kind picks a branch, and target is cast
 * to the type that branch expects, so pairing a kind with the wrong target fails with
 * ClassCastException only when the view is clicked. Kinds 1 and 6 read the row position from
 * view.tag as an Int, and kind 2 reads a DocumentCategory from it, so the code that binds those
 * rows must set the tag. Any kind other than 0 to 7 is handled as the generate button of
 * GenerateFragment.
 */
package app.compat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsHelper
import com.rm.ai.legal.assistant.R
import logging.AppLogger
import academic.storage.IdGenerator
import app.ai.files.DismissDialogListener
import app.prefs.PrefsStore
import app.ui.recent.RecentDocumentAdapter
import app.ui.recent.NoHistoryAdapter
import model.DocumentCategory
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardHeadingItem
import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductAdapter
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateAdapter
import com.rm.ai.legal.assistant.presentation.ui.view.CelebrationDialog
import com.rm.ai.legal.assistant.presentation.ui.welcome.ScreenSlidePageFragment
import androidx.appcompat.app.AlertDialog

/**
 * kind selects the branch in onClick; target is the object that branch casts and acts on.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Toggles the single free-use row; owner must be the ProductsFragment whose
                // list shares the selection.
                val adapter = target as FreeUseAdapter
                // RecyclerView redraws the row on its next layout pass, after selected has flipped
                // below, so the row binds with the new value.
                adapter.notifyItemChanged(0)
                adapter.selected = !adapter.selected
                if (adapter.selected) {
                    // Selecting the free item clears the product selection
                    val products = adapter.owner
                    val productAdapter = products.adapter
                    // The old index is kept so that row can be redrawn with its plain background
                    // once selectedIndex is -1.
                    val oldPosition = productAdapter.selectedIndex
                    productAdapter.selectedIndex = -1
                    productAdapter.notifyItemChanged(oldPosition)
                }
            }

            1 -> {
                val position = view.tag as Int
                val adapter = target as ProductAdapter
                val oldPosition = adapter.selectedIndex
                // Both the previous and the new row are notified so their backgrounds swap; for
                // example, with row 2 selected, tapping row 5 redraws rows 2 and 5 and passes
                // products[5] to the listener.
                adapter.notifyItemChanged(oldPosition)
                adapter.selectedIndex = position
                adapter.notifyItemChanged(position)
                val product = adapter.products[adapter.selectedIndex]
                adapter.listener.onProductSelected(product)
            }

            2 -> {
                val template = view.tag as DocumentCategory
                val adapter = target as TemplateAdapter
                // What happens with the chosen category is decided by the adapter's listener.
                adapter.listener.onTemplateClick(template)
            }

            3 -> {
                val dialog = target as CelebrationDialog
                dialog.dismiss()
            }

            4 -> {
                val fragment = target as ScreenSlidePageFragment
                val bundle = AnalyticsHelper.createBundle(
                    "Intro",
                    "event_onboarding_start_pressed"
                )
                // The event name joins the analytics_key string resource, a colon and this
                // fragment's tag, and the bundle marks the start button press.
                fragment.firebaseAnalytics.logEvent(
                    fragment.getString(R.string.analytics_key) + ":" + fragment.tag,
                    bundle
                )
                // Onboarding is over: the splash screen goes straight to MainActivity from now on.
                PrefsStore(fragment.requireContext()).setOnboardingDone()
                val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                fragment.startActivity(intent)
                // Finishing the host activity keeps the onboarding screens off the back stack once
                // MainActivity starts.
                fragment.requireActivity().finish()
            }

            5 -> {
                val fragment = (target as NoHistoryAdapter).callbacks.fragment
                // Opens the generate screen through the fragment reachable from the adapter's
                // callbacks.
                fragment.navigateToGenerate("")
            }

            6 -> {
                val position = view.tag as Int
                val adapter = target as RecentDocumentAdapter
                val clickListener = adapter.listener
                val item = adapter.items[position]
                val fragment = clickListener.fragment
                val bundle = Bundle()
                // The output screen gets the history row's id plus a flag saying the document
                // comes from history.
                bundle.putLong("historyId", item.id)
                bundle.putBoolean("isFromHistory", true)
                fragment.findNavController()
                    .navigate(R.id.action_dashboardFragment_to_outputFragment, bundle, null)
            }

            7 -> {
                val holder = target as DashboardHeadingItem
                holder.clickListener.onClick()
            }

            else -> {
                // Checks run in the order country, language, topic; the first missing value shows
                // its message and ends the click, so nothing is logged or generated.
                val fragment = target as GenerateFragment
                if (fragment.viewModel.selectedCountry.value == null) {
                    IdGenerator.showMessage(
                        fragment.requireContext(),
                        view,
                        "Country is Required"
                    )
                    return
                }
                if (fragment.viewModel.selectedLanguage.value == null) {
                    IdGenerator.showMessage(
                        fragment.requireContext(),
                        view,
                        "Language is Required"
                    )
                    return
                }
                // A null draft and an empty one both count as a missing topic.
                val selectedTitle = fragment.viewModel.draft.value
                if (selectedTitle.isNullOrEmpty()) {
                    IdGenerator.showMessage(
                        fragment.requireContext(),
                        view,
                        "Document Topic is Required"
                    )
                    return
                }
                // Additional Info and the pro flag are logged but not checked.
                val bundle = Bundle().apply {
                    putString("Country", fragment.viewModel.selectedCountry.value)
                    putString("Language", fragment.viewModel.selectedLanguage.value)
                    putString("Document Topic", fragment.viewModel.draft.value)
                    putString("Additional Info", fragment.viewModel.results.value)
                    putBoolean("isProEnabled", fragment.viewModel.sessionStore.isProEnabled())
                }
                (fragment.activity as MainActivity).logEvent("Generate", bundle)
                // A null idle value counts as not idle and takes the no-credit path.
                if (fragment.viewModel.idle.value == true) {
                    fragment.generateDocument()
                    AppLogger.log("isProEnabled:: true :: " + fragment.viewModel.selectionState.value)
                } else {
                    fragment.isGenerationPending = true
                    AppLogger.log("showNoCreditDialog::" + fragment.viewModel.sessionStore.isProEnabled())
                    val b = Bundle().apply {
                        putString(
                            "Click",
                            "event_generate_no_credit_opened"
                        )
                    }
                    (fragment.activity as MainActivity).logEvent("Generate", b)
                    // Pro users get a plain no-credits dialog whose Ok button uses
                    // DismissDialogListener kind 1; everyone else is sent to the products sheet.
                    if (fragment.viewModel.sessionStore.isProEnabled()) {
                        val alertDialog =
                            AlertDialog.Builder(fragment.requireActivity(), R.style.DialogTheme)
                        alertDialog.setMessage("You have no credits left.")
                        alertDialog.setPositiveButton("Ok", DismissDialogListener(1))
                        alertDialog.create().apply {
                            show()
                            // The message view can only be found after show(), so its text colour
                            // is set afterwards; the ?. skips the colour change if the view is not
                            // found.
                            findViewById<TextView>(android.R.id.message)?.setTextColor(
                                fragment.resources.getColor(R.color.black)
                            )
                        }
                    } else {
                        (fragment.activity as MainActivity).showProductsSheet()
                    }
                }
            }
        }
    }
}
