package com.rm.ai.legal.assistant.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import bootstrap.ActivitySplashNavigation
import app.bootstrap.TaskCompletionHandler
import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity
import compat.PrefsStore
import dagger.hilt.android.HiltAndroidApp
import E5.n_2
import F5.h_2
import F5.k_2
import logging.AppLogger

/**
 * Shows an app-open ad each time the process returns to the foreground. It is skipped when a
 * paywall is up, the user is pro, or the splash screen is in front.
 */
@HiltAndroidApp
class AIDocumentGeneratorApplication : Application(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {
    private lateinit var appOpenAdManager: AppOpenAdManager

    private var currentActivity: Activity? = null

    lateinit var remoteConfig: E5.d_2

    var isLaunching = false
    var isShowingPaywall = false
    var isAdSkipped = false

    fun fetchRemoteConfig() {
        // Fetch with the stored minimum interval, then activate the fetched values
        val fetchHandler = remoteConfig.e
        // The stored interval wins; k_2.j is used only when none has been saved.
        val minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", k_2.j)
        val headers = HashMap<String, String>(fetchHandler.i)
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
        fetchHandler.f.b()
            .j(fetchHandler.c, h_2(fetchHandler, minimumFetchInterval, headers))
            .r(Y4.i_2.INSTANCE, D5.b_2(1))
            .r(remoteConfig.b, E5.b_2(remoteConfig))
            .s(TaskCompletionHandler(this, 0))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Activities started while an ad is on screen are not recorded, so currentActivity keeps
        // the activity that was in front before the ad.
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
        super.onCreate()
        O4.i_2.g(this)

        val configSettings = E5.i_2()
        // The 3600L is copied into settings below; configSettings only carries the value across.
        configSettings.a = 3600L
        val settings = E5.i_2()

        settings.a = configSettings.a
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        remoteConfig = (O4.i_2.d().c(n_2::class.java) as n_2).a()
        val builder = E5.a_2(0, remoteConfig, settings)
        a.c_2.f(remoteConfig.b, builder)
        fetchRemoteConfig()
        // This is assigned before onCreate returns, so onActivityStarted, which reads this
        // lateinit, never sees it unset.
        appOpenAdManager = AppOpenAdManager(this)
    }

    /**
     * This fires once per return of the whole process to the foreground, not for each activity.
     * Nothing happens while currentActivity is still null.
     */
    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let {
            val isProEnabled = PrefsStore(this).isProEnabled()
            val isSplash = it is SplashScreenActivity
            AppLogger.log("isShowingPaywall:: $isShowingPaywall :::::isProEnabled:$isProEnabled :::: it !is SplashScreenActivity::${!isSplash}")
            if (!isShowingPaywall && !isProEnabled && !isSplash) {
                if (!isAdSkipped) {
                    if (!appOpenAdManager.application.isShowingPaywall) {
                        appOpenAdManager.showAdIfAvailable(
                            it,
                            AppResumeAdCallback(),
                            ActivitySplashNavigation(it)
                        )
                    }
                }
                // The skip is cleared only when the checks above pass, so a skip set while on
                // splash, behind a paywall or as pro carries over to the next return.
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
