/*
 * Runs when the fragment's timer fires. It cancels that timer, then, if the fragment is still
 * attached, requests an in-app review flow from the Play review library. The result goes to
 * ReviewCompleteListener together with the review manager. Exceptions from the cancel or from the
 * review request are printed and recorded to Crashlytics instead of propagating.
 */
package app.output

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment
import java.util.TimerTask

class ReviewPromptTask(private val fragment: OutputFragment) : TimerTask() {

    override fun run() {
        with(fragment) {
            try {
                // Cancelling the Timer stops later scheduled runs but does not end this run.
                timer.cancel()

                // requireContext throws when the fragment is not attached, so this check comes
                // first.
                if (isAdded) {
                    try {

                        val context = requireContext()

                        // The application context is preferred, so the review manager does not
                        // hold on to the activity.
                        val appContext = context.applicationContext ?: context

                        val reviewManager = ReviewManagerFactory.create(appContext)

                        val request = reviewManager.requestReviewFlow()
                        request.addOnCompleteListener(ReviewCompleteListener(this, reviewManager))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Firebase.crashlytics.recordException(e)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }
        }

    }
}
