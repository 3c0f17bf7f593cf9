/*
 * Shows a splash layout, settles ad consent, then moves on to the next screen. When consent is
 * already stored, startTimer runs at once with a 5000 ms timer. Otherwise consent is gathered with
 * startTimer as its completion and the timer is 500 ms, while the Mobile Ads SDK is started in
 * parallel if earlier consent already allows ad requests. The first startTimer call starts
 * SplashCountDownTimer, and any later call loads the app-open ad through the application's
 * manager. navigateToNextScreen picks the welcome or main activity from a stored first-run flag.
 */
package com.rm.ai.legal.assistant.presentation.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.prefs.PrefsStore
import app.splash.NoOpSplashNavigation
import app.splash.SplashAdCallback
import app.splash.SplashCountDownTimer
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.app.ConsentManager
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.welcome.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {

    private lateinit var preferencesManager: PrefsStore
    private lateinit var googleMobileAdsConsentManager: ConsentManager
    private var consentCompleted: Boolean = false

    private var timerStarted = false

    private val mobileAdsStarted = AtomicBoolean(false)

    private val adsRequested = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        val progressBarCyclic = R.id.progressBar_cyclic
        // The layout must contain the cyclic progress bar; if it is missing, this fails fast with
        // the resource name in the message, and the root must be a ConstraintLayout for the cast
        // below.
        val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, progressBarCyclic)
        if (progressBar == null) {
            val resourceName = view.resources.getResourceName(progressBarCyclic)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        preferencesManager = PrefsStore(this)
        consentCompleted = preferencesManager.isConsentCompleted()

        if (!consentCompleted) {
            googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)
            googleMobileAdsConsentManager.gatherConsent(this) {
                startTimer()
            }

            AppLogger.log("googleMobileAdsConsentManager.canRequestAds :: ${googleMobileAdsConsentManager.consentInformation.canRequestAds()}")
            // Check if you can initialize the Google Mobile Ads SDK in parallel
            // while checking for new consent information. Consent obtained in
            // the previous session can be used to request ads.
            if (!googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                return
            }
            // getAndSet lets the SDK setup run at most once per activity instance, even if this
            // path is reached again.
            if (mobileAdsStarted.getAndSet(true)) {
                return
            }

            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(ArrayList<String>()).build()
            )

            // Initialization is launched on the IO dispatcher so it does not block the main thread
            // during onCreate.
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(this@SplashScreenActivity) {}
            }
        } else {
            startTimer()
        }
    }

    fun startTimer() {
        AppLogger.log("createTimer::1  :: $timerStarted")
        // Example: on the consent path the first call starts the 500 ms timer; a second call, with
        // timerStarted already true, skips the timer and requests the app-open ad instead.
        if (!timerStarted) {
            timerStarted = true
            val timeout = if (consentCompleted) 5000L else 500L
            SplashCountDownTimer(timeout, this).start()
        } else {
            loadAppOpenAd()
        }
    }

    var secondsRemaining: Long = -1L

    fun loadAppOpenAd() {
        AppLogger.log("checkSplashConfiguration :: loadAppOpenAd")
        val app = application as AIDocumentGeneratorApplication
        app.appOpenAdManager.showAdIfAvailable(
            this,
            SplashAdCallback(this),
            NoOpSplashNavigation()
        )
    }

    fun navigateToNextScreen() {
        // isFirst defaults to true, so a missing preference counts as a first launch:
        // WelcomeActivity opens and this activity finishes at once. Otherwise MainActivity starts
        // and this activity finishes after 500 ms on the main looper.
        if (preferencesManager.prefs.getBoolean("isFirst", true)) {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            Handler(Looper.getMainLooper()).postDelayed(
                { finish() }, 500L
            )
        }
    }
}
