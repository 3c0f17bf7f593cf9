package app.output

import android.content.Intent
import android.os.Handler
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.crashlytics.b_2
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment
import feedback.FlowCompleteListener
import firebasecore.FirebaseProvider
import review.ReviewHandle
import review.ReviewHandleImpl
import inappreview.ReviewResultReceiver
import taskutils.TaskResults
import tasks.AsyncResult
import tasks.CompletionListener
import tasks.DeferredResult
import tasks.ResultExecutors
import tasks.ResultSource
import academic.storage.EmptyHolder

class ReviewCompleteListener(
    private val fragment: OutputFragment,
    private val helper: M1_2,
) : CompletionListener {

    override fun onComplete(task: AsyncResult) {
        if (task.succeeded()) {
            // Nothing happens when the fragment is detached, because requireActivity would throw.
            if (fragment.isAdded) {
                val reviewInfo = task.value() as ReviewHandle
                val activity = fragment.requireActivity()
                val handle = reviewInfo as ReviewHandleImpl

                // With skipFlow set, an already completed result is used and no dialog starts.
                val flowTask: DeferredResult = if (handle.skipFlow) {
                    TaskResults.forResult(null)
                } else {
                    // Launch the review dialog and complete once the receiver reports back
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", handle.confirmationIntent)
                    // Carries the activity's current system UI visibility flags to the dialog
                    // activity.
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val source = ResultSource()
                    val handler = helper.e as Handler
                    // The receiver posts through this handler and completes the source when the
                    // dialog reports back.
                    intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                    activity.startActivity(intent)
                    // Completes only once the receiver delivers a result.
                    source.pending
                }
                // Failures go to a main-thread listener; completion is handled for both the
                // skipped and launched paths.
                flowTask.addFailureListener(ResultExecutors.MAIN_THREAD, b_2(1))
                flowTask.addCompletionListener(FlowCompleteListener(flowTask, 1))
            }
        } else {
            // A failure is recorded to Crashlytics and logged; a null failure records nothing.
            val reviewException = task.failure()
            reviewException?.let { exception ->
                FirebaseProvider.crashlytics.recordException(exception)
                EmptyHolder.log(exception.toString())
            }
        }
    }
}
