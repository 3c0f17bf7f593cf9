package com.rm.ai.legal.assistant.app

import android.app.Activity
import android.content.Context
import app.bootstrap.AdLoadCallback
import app.bootstrap.SplashNavigation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication.AdCallback
import logging.AppLogger
import java.util.Date

/**
 * Holds at most one loaded app-open ad, usable for four hours after it was loaded.
 */
class AppOpenAdManager(val application: AIDocumentGeneratorApplication) {
    var loadTimeMillis: Long = 0
    var isShowing = false

    val consentManager = ConsentManager.getInstance(application.applicationContext)

    var appOpenAd: AppOpenAd? = null
    var isLoading = false

    /** Check if ad exists and can be shown. */
    val isAdAvailable: Boolean
        get() {
            AppLogger.log("appOpenAd != null :: ${appOpenAd == null}")
            AppLogger.log("wasLoadTimeLessThanNHoursAgo(4) :: ${Date().time - loadTimeMillis < 4 * 3_600_000}")
            // 4 * 3_600_000 ms = 14,400,000 ms, which is four hours. With loadTimeMillis at 0, the
            // elapsed time far exceeds that, so an ad with no recorded load time is never
            // available.
            return (appOpenAd != null
                    && Date().time - loadTimeMillis < 4 * 3_600_000)
        }

    fun loadAd(context: Context, splashNavigation: SplashNavigation) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable) return
        // AdLoadCallback resets isLoading when the load ends, whether or not an ad came.
        isLoading = true
        val request = AdRequest.Builder().build()
        val loadCallback = AdLoadCallback(this, splashNavigation)
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", request, loadCallback)
    }

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable(activity: Activity, callback: AdCallback, splashNavigation: SplashNavigation) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowing) return

        // If the app open ad is not available yet, invoke the callback.
        if (!isAdAvailable) {
            // The caller is told right away; it never waits for the reload started next.
            callback.onAdNotShown()
            if (consentManager.consentInformation.canRequestAds())
                loadAd(activity, splashNavigation)
            return
        }

        appOpenAd?.let {
            // The callback is attached before showing, so dismissal or failure reaches
            // AdShowCallback and resets isShowing.
            it.setFullScreenContentCallback(AdShowCallback(this, callback, activity, splashNavigation))
        }

        // This is set before showing, so onActivityStarted for the ad's own activity leaves
        // currentActivity unchanged.
        isShowing = true
        appOpenAd?.show(activity)
    }
}
