/*
 * Passes a submitted feedback dialog's rating, text and type unchanged to the output fragment's
 * saveFeedback.
 */
package app.output

import com.rm.ai.legal.assistant.presentation.component.dialog.FeedbackDialog
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment

class OutputFeedbackListener(private val fragment: OutputFragment) : FeedbackDialog.FeedbackSubmitListener {
    override fun onSubmit(rating: String, feedback: String, type: String) {
        fragment.saveFeedback(rating, feedback, type)
    }
}
