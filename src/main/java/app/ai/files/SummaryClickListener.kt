/*
 * Handles clicks on the summary screen, choosing behavior by the mode fixed at construction. Mode
 * 0 checks that a length and a file are chosen and logs a Generate analytics event. It then either
 * starts generation when the credit check last posted true, or logs a no-credit event and shows a
 * dialog for pro users or the products sheet otherwise. Any other mode marks the ad as skipped and
 * launches the fragment's document picker.
 */
package app.ai.files

import academic.storage.EmptyHolder
import academic.storage.IdGenerator
import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment
import androidx.appcompat.app.AlertDialog

// Mode 0 starts a summary generation, any other mode opens the file picker.
class SummaryClickListener(private val mode: Int, private val fragment: SummaryFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val summaryViewModel = fragment.viewModel
                // Length is checked before the file, so with both missing only the length message
                // appears.
                if (summaryViewModel.summaryLength.value == null) {
                    val context = fragment.requireContext()
                    val message = "Length is required"
                    IdGenerator.showMessage(context, view!!, message)
                } else if (summaryViewModel.fileName.value == null) {
                    val context = fragment.requireContext()
                    val message = "Select file to upload"
                    IdGenerator.showMessage(context, view!!, message)
                } else {
                    // The analytics bundle carries length and file name, and isProEnabled only
                    // when isConfigured holds a value, so a null leaves that key out.
                    val bundle = AnalyticsHelper.createBundle("Type", "Summary").apply {
                        this.putString("Length", summaryViewModel.summaryLength.value as String?)
                        this.putString("File", summaryViewModel.fileName.value)
                        val it = summaryViewModel.isConfigured.value as Boolean?
                        if (it != null) {
                            this.putBoolean("isProEnabled", it)
                        }
                    }
                    (fragment.activity as MainActivity).logEvent("Generate", bundle)
                    // isNotLoading holds the last result posted by creditCheck; a null value,
                    // before any check finishes, is treated like no credit.
                    if (summaryViewModel.isNotLoading.value == true) {
                        fragment.generateSummary()
                        EmptyHolder.log("isProEnabled:: true :: " + summaryViewModel.pageNumber)
                    } else {
                        // isPickPending is set on both no-credit paths, the dialog and the products
                        // sheet.
                        fragment.isPickPending = true
                        EmptyHolder.log("showNoCreditDialog::" + summaryViewModel.isConfigured.value)
                        val noCreditBundle = Bundle().apply {
                            putString("Click", "event_generate_no_credit_opened")
                        }
                        (fragment.activity as MainActivity).logEvent("Generate", noCreditBundle)
                        // This choice reads config directly rather than isConfigured, so pro users
                        // who ran out get the dialog and free users are offered the products
                        // sheet.
                        if (summaryViewModel.config.isProEnabled()) {
                            val activity = fragment.requireActivity()
                            val themeResId = R.style.DialogTheme
                            val builder = AlertDialog.Builder(activity, themeResId)
                            val message = "You have no credits left."
                            builder.setMessage(message)
                            val text = "Ok"
                            val listener = DismissDialogListener(0)
                            builder.setPositiveButton(text, listener)
                            val dialog = builder.create()
                            dialog.show()
                            // The message view exists only once show() has built the dialog, so
                            // its color is set after showing; findViewById may return null, hence
                            // the check.
                            val textView = dialog.findViewById<TextView?>(android.R.id.message)
                            if (textView != null) {
                                textView.setTextColor(fragment.resources.getColor(R.color.black))
                            }
                        } else {
                            (fragment.activity as MainActivity).showProductsSheet()
                        }
                    }
                }
                return
            }

            else -> {
                val application = fragment.requireActivity().application as AIDocumentGeneratorApplication
                application.isAdSkipped = true
                val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                val category = "android.intent.category.OPENABLE"
                intent.addCategory(category)
                val mimeType = "*/*"
                intent.setType(mimeType)
                fragment.filePickerLauncher.launch(arrayOf(mimeType))
                return
            }
        }
    }
}
