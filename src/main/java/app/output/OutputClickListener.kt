/*
 * Handles several buttons on the output screen, choosing the behaviour from an integer action code
 * fixed at construction. Every branch works on the owning fragment's views, view model and mutable
 * flags. Codes 0 to 5 copy, download, share, toggle speech, toggle edit/save and open output
 * feedback; any other code opens product feedback. Speech state lives in the fragment's isReady
 * and speechHelper, and edit state in isProcessing. Each press flips these flags, so the next
 * press on the same button does the opposite.
 */
package app.output

import academic.storage.IdGenerator
import academic.storage.SpeechHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsHelper
import app.callback.SpeakDocumentCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.component.dialog.DownloadOptionsDialog
import com.rm.ai.legal.assistant.presentation.component.dialog.FeedbackDialog
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * action is read only in onClick; values outside 0 to 5 fall through to the product feedback
 * branch.
 */
class OutputClickListener(
    private val fragment: OutputFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    val bundle = AnalyticsHelper.createBundle("Click", "event_output_copy_pressed")
                    (activity as MainActivity).logEvent("OutPut", bundle)
                    val clipboard =
                        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // This copies summaryText, not content. Saving an edit in branch 4 changes
                    // content and documentText but not summaryText.
                    val clip = ClipData.newPlainText("simple text", viewModel.summaryText.value)
                    clipboard.setPrimaryClip(clip)
                    IdGenerator.showMessage(requireActivity(), binding.root, "Content successfully copied.")
                }

                1 -> {
                    try {
                        // The dialog is handed a DownloadPermissionHelper bound to this fragment,
                        // which does the permission check and the save for a chosen format.
                        val dialog = DownloadOptionsDialog(
                            DownloadPermissionHelper(this)
                        )
                        dialog.show(childFragmentManager, "FeedbackDialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Firebase.crashlytics.recordException(e)
                    }
                }

                2 -> {
                    val bundle = AnalyticsHelper.createBundle("Click", "event_output_share_pressed")
                    (activity as MainActivity).logEvent("OutPut", bundle)
                    // Inside apply, action and type resolve to the Intent's properties, not this
                    // listener's action code.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, viewModel.summaryText.value)
                        type = "text/plain"
                    }
                    startActivity(Intent.createChooser(shareIntent, "Document"))
                }

                // isReady true means speech is active, so this press stops text-to-speech and
                // restores the speaker icon.
                3 -> // Speaker Click
                    if (isReady) {
                        isReady = false
                        binding.speakIcon.setImageResource(R.drawable.ic_volume_up)
                        speechHelper?.tts?.stop()
                    } else {
                        isReady = true
                        binding.speakIcon.setImageResource(R.drawable.ic_stop)
                        IdGenerator.showMessage(requireContext(), binding.root, "Preparing.... Press Again to Stop")

                        // The first press only creates the helper with its callbacks and does not
                        // call speak here. Later presses reuse the helper and call speak on
                        // content, which throws if content is null.
                        if (speechHelper == null) {
                            speechHelper = SpeechHelper(requireContext(), SpeakDocumentCallback(this, 14), OutputObserver(this, 5))
                        } else {
                            speechHelper!!.speak(viewModel.content.value!!, IdGenerator.detectLocale(sourceText))
                        }
                    }

                // isProcessing true means the editor is open, so this press saves. The edited text
                // goes into the view model and the text view before the database write starts.
                4 -> if (isProcessing) {
                    binding.documentText.visibility = View.VISIBLE
                    binding.documentEdit.visibility = View.GONE
                    val updatedText = binding.documentEdit.text.toString()
                    viewModel.content.value = updatedText
                    binding.documentText.text = updatedText
                    binding.editIcon.setImageResource(R.drawable.ic_edit)
                    isProcessing = false
                    // historyId is copied into a local before launching, so the coroutine writes
                    // to the record that was open at click time.
                    val documentId = historyId
                    // The write runs on the IO dispatcher in a new scope that is not tied to the
                    // fragment's lifecycle. The saved message below appears without waiting for
                    // it.
                    CoroutineScope(Dispatchers.IO).launch {
                        updateDocumentCoroutine(viewModel, documentId, updatedText)
                    }
                    IdGenerator.showMessage(requireContext(), binding.root, "Your Document is Saved")
                } else {
                    binding.documentText.visibility = View.GONE
                    binding.documentEdit.visibility = View.VISIBLE
                    binding.editIcon.setImageResource(R.drawable.ic_save)
                    binding.documentEdit.requestFocus()
                    // Opening the editor also sets isFromHistory to true.
                    isFromHistory = true
                    isProcessing = true
                    IdGenerator.showMessage(requireContext(), binding.root, "You Can Edit Document Now")
                }

                5 -> {
                    val bundle = AnalyticsHelper.createBundle("Click", "event_output_feedback_pressed")
                    (activity as MainActivity).logEvent("Output", bundle)
                    val callback: FeedbackDialog.FeedbackSubmitListener = OutputFeedbackListener(this)
                    FeedbackDialog(callback).show(childFragmentManager, "FeedbackDialog")
                }

                else -> {
                    val bundle = AnalyticsHelper.createBundle("Click", "event_product_item_pressed")
                    (activity as MainActivity).logEvent("Output", bundle)
                    val outputCallback: FeedbackDialog.FeedbackSubmitListener = ProductFeedbackListener(this)
                    FeedbackDialog(outputCallback).show(childFragmentManager, "FeedbackDialog")
                }
            }
        }
    }
}
