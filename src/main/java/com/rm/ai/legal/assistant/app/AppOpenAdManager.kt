package com.rm.ai.legal.assistant.app

import A3.q_2
import android.app.Activity
import android.content.Context
import bootstrap.LoadCallback
import app.bootstrap.SplashNavigation
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.Q5
import com.google.android.gms.internal.ads.U7_2
import com.google.android.gms.internal.ads.Z5_2
import com.google.android.gms.internal.ads.s7_2
import com.google.android.gms.internal.ads.v7_2
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication.AdCallback
import logging.AppLogger
import y3.r
import java.util.Date

/**
 * Holds at most one loaded app-open ad, usable for four hours after it was loaded.
 */
class AppOpenAdManager(val application: AIDocumentGeneratorApplication) {
    var loadTimeMillis: Long = 0
    var isShowing = false

    val consentManager = ConsentManager.getInstance(application.applicationContext)

    var appOpenAd: Q5? = null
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

    fun loadAd(context: Context, showCallback: SplashNavigation) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable) return
        // Nothing in this class resets isLoading; until it is reset elsewhere, every later call
        // returns at the guard above.
        isLoading = true
        val request = s3.d_2(hb.b_2(14))
        val loadCallback = LoadCallback(this, showCallback)
        Preconditions.checkNotNull(context, "Context cannot be null.")
        Preconditions.checkNotNull("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.")
        Preconditions.checkNotNull(request, "AdRequest cannot be null.")
        // This throws off the main thread, so loadAd must be called from the UI thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
        v7_2.a(context)
        if (U7_2.d.p() as Boolean) {
            val flag: s7_2 = v7_2.ia
            if (r.d.c.a(flag) as Boolean) {
                // Load on a background executor when the flag is enabled
                C3.c_2.b.execute(q_2(context, request, loadCallback, 21))
                // The return keeps the request from also being sent on this thread below.
                return
            }
        }
        Z5_2(context, "ca-app-pub-0000000000000000/0000000000", request.a, 3, loadCallback).a()
    }

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable(activity: Activity, callback: AdCallback, showCallback: SplashNavigation) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowing) return

        // If the app open ad is not available yet, invoke the callback.
        if (!isAdAvailable) {
            // The caller is told right away; it never waits for the reload started next.
            callback.onAdNotShown()
            if (consentManager.consentInformation.a())
                loadAd(activity, showCallback)
            return
        }

        appOpenAd?.let {
            // The callback is attached before showing, so dismissal or failure reaches
            // AdShowCallback and resets isShowing.
            it.b.a = AdShowCallback(this, callback, activity, showCallback)
        }

        // This is set before showing, so onActivityStarted for the ad's own activity leaves
        // currentActivity unchanged.
        isShowing = true
        appOpenAd?.b(activity)
    }
}
