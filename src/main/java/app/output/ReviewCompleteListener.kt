/*
 * Handles the result of a ReviewManager request for review info. On success, and only while the
 * fragment is still attached, it launches the in-app review flow on the fragment's activity. On
 * failure it records the exception in Crashlytics and logs it.
 */
package app.output

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment
import android.util.Log

class ReviewCompleteListener(
    private val fragment: OutputFragment,
    private val helper: ReviewManager,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // Skips the launch when the fragment is detached, because requireActivity would throw.
            if (fragment.isAdded) {
                val reviewInfo = task.result
                val activity = fragment.requireActivity()
                // Launch the review dialog and complete once the receiver reports back
                val flowTask = helper.launchReviewFlow(activity, reviewInfo)
                // Failures go to a main-thread listener.
                flowTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e -> Firebase.crashlytics.recordException(e) }
            }
        } else {
            // A failed task whose exception is null is ignored.
            val reviewException = task.exception
            reviewException?.let { exception ->
                Firebase.crashlytics.recordException(exception)
                Log.e("ReviewCompleteListener", exception.toString())
            }
        }
    }
}
