package app.splash

import android.os.CountDownTimer
import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity

/**
 * The splash countdown. It keeps the activity's secondsRemaining at the seconds left, and at the end
 * calls startTimer again, which then goes on to the app-open ad.
 */
class SplashCountDownTimer(millis: Long, val activity: SplashScreenActivity) :
    CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        activity.secondsRemaining = millisUntilFinished / 1000 + 1
    }

    override fun onFinish() {
        activity.secondsRemaining = 0L
        activity.startTimer()
    }
}
