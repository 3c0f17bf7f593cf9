/*
 * Initializes Firebase and Remote Config when the process starts, remembers the most recently
 * started activity, and shows an app-open ad each time the whole process returns to the
 * foreground. onCreate registers itself for both activity callbacks and process lifecycle events.
 * onActivityStarted supplies the activity that onStart later passes to AppOpenAdManager. The flags
 * isShowingPaywall and isAdSkipped are public, so other code can hold back the next ad.
 */
package com.rm.ai.legal.assistant.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.bootstrap.SplashScreenNavigator
import app.bootstrap.TaskCompletionHandler
import app.prefs.PrefsStore
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity
import dagger.hilt.android.HiltAndroidApp
import logging.AppLogger

@HiltAndroidApp
class AIDocumentGeneratorApplication : Hilt_AIDocumentGeneratorApplication(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {
    /**
     * Assigned at the end of onCreate. The manager keeps this application as its application
     * property.
     */
    lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Not replaced while an ad is showing, so the ad's own activity never becomes the screen the
     * next ad is shown over.
     */
    private var currentActivity: Activity? = null

    lateinit var remoteConfig: FirebaseRemoteConfig

    var isLaunching = false
    var isShowingPaywall = false
    /**
     * Skips exactly one foreground ad. onStart clears it after checking it, but only when the
     * paywall, pro and splash conditions have all passed.
     */
    var isAdSkipped = false

    fun fetchRemoteConfig() {
        // Fetch with the configured minimum interval, then activate the fetched values
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(TaskCompletionHandler(this, 0))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate() {
        super<Hilt_AIDocumentGeneratorApplication>.onCreate()
        FirebaseApp.initializeApp(this)

        // A minimum fetch interval of 3600 seconds means cached values are reused for up to one
        // hour.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        configSettings.setMinimumFetchIntervalInSeconds(3600L)
        val settings = configSettings.build()

        registerActivityLifecycleCallbacks(this)
        // This observer receives process-wide onStart, which fires once when the app as a whole
        // comes to the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(settings)
        fetchRemoteConfig()
        appOpenAdManager = AppOpenAdManager(this)
    }

    /**
     * Does nothing until some activity has started, because currentActivity is still null.
     */
    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let {
            val isProEnabled = PrefsStore(this).isProEnabled()
            val isSplash = it is SplashScreenActivity
            AppLogger.log("isShowingPaywall:: $isShowingPaywall :::::isProEnabled:$isProEnabled :::: it !is SplashScreenActivity::${!isSplash}")
            // For example, with no paywall, no pro and a non-splash activity, an ad is requested.
            // If any of these is true, nothing happens and isAdSkipped keeps its value.
            if (!isShowingPaywall && !isProEnabled && !isSplash) {
                if (!isAdSkipped) {
                    if (!appOpenAdManager.application.isShowingPaywall) {
                        appOpenAdManager.showAdIfAvailable(
                            it,
                            NoOpAppCallbacks(),
                            SplashScreenNavigator(it)
                        )
                    }
                }
                isAdSkipped = false
            }
        }
    }

    companion object

    interface AdCallback {
        fun onAdNotShown()

        fun onAdDismissed()
    }
}
