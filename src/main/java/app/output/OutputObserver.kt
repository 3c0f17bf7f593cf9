/*
 * Routes observed values into an OutputFragment's views and fields. The constructor's kind picks
 * the single action an instance performs, so each observed source needs its own instance. Kinds 2,
 * 3, 4 and 7 ignore null values. Kind 1 and the fallback branch cast without a null check. The
 * fallback branch shows or dismisses a loading dialog and keeps it on the fragment between calls.
 */
package app.output

import android.view.ViewGroup
import app.databinding.LoadingBindingBase
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import academic.storage.IdGenerator

class OutputObserver(
    private val fragment: OutputFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val c = fragment
        // Kinds 0 to 7 each have their own branch. Any other kind falls to the last branch, which
        // reads the value as a progress flag.
        when (kind) {
            0 -> {
                (c.activity as MainActivity).handleBackPress()
            }
            1 -> {
                // The cast needs a non-null String; a null or non-String value throws here.
                val s = value as String
                c.binding.documentText.text = s
                // Scrolling to the text view's bottom edge keeps the end of the text visible as it
                // grows.
                c.binding.resultScroll.smoothScrollTo(0, c.binding.documentText.bottom)
            }
            2 -> {
                (value as String?)?.let {
                    // The title is stored on the fragment as well as shown in topicText.
                    c.title = it
                    c.binding.topicText.text = it
                }
            }
            3 -> {
                (value as String?)?.let {
                    c.binding.countryText.text = it
                }
            }
            4 -> {
                (value as String?)?.let {
                    c.language = it
                    c.binding.languageText.text = it
                }
            }
            5 -> {
                // The safe calls skip stopping speech when speechHelper or its tts is null.
                c.isReady = false
                c.binding.speakIcon.setImageResource(R.drawable.ic_volume_up)
                c.speechHelper?.tts?.stop()
            }
            6 -> {
                IdGenerator.showMessage(
                    c.requireContext(),
                    c.binding.root,
                    "Thank you for your feedback"
                )
            }
            7 -> {
                (value as String?)?.let {
                    c.pendingText = it
                }
            }
            else -> {
                // The value must be a non-null Boolean: true builds and shows a loading dialog,
                // and false dismisses the stored one.
                val it = value as Boolean
                if (it) {
                    val p = AlertDialog.Builder(
                        c.requireContext(),
                        R.style.DialogTheme
                    )
                    // The root is passed only to size the inflated layout; attachToParent false
                    // leaves the view free for the dialog to hold.
                    val progressBinding = DataBindingUtil.inflate<LoadingBindingBase>(
                        c.layoutInflater,
                        R.layout.layout_progress,
                        c.binding.root as ViewGroup,
                        false
                    )
                    p.setView(progressBinding.root)
                    // Kept on the fragment so that a later false value can dismiss this dialog.
                    c.progressDialog = p.create()
                    c.progressDialog?.show()
                } else {
                    c.progressDialog?.dismiss()
                }
            }
        }
    }
}
