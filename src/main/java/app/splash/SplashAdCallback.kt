package app.splash

import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity

/** The splash screen's app-open ad callback: with or without an ad, the next screen follows. */
class SplashAdCallback(val activity: SplashScreenActivity) : AIDocumentGeneratorApplication.AdCallback {
    override fun onAdNotShown() {
        activity.navigateToNextScreen()
    }

    override fun onAdDismissed() {
        activity.navigateToNextScreen()
    }
}
