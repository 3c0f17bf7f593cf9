package listeners

import android.view.View
import com.rm.ai.legal.assistant.presentation.component.dialog.FeedbackDialog

/** The feedback sheet's buttons: 0 closes; 1 submits the chosen chip and the typed text, then closes. */
class FeedbackDialogClickListener(private val dialog: FeedbackDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index == 1) {
            dialog.listener.onSubmit(dialog.selectedFeedback, dialog.binding.editText.text.toString(), "feedback")
        }
        dialog.dismiss()
    }
}
