package com.rm.ai.legal.assistant.app

import android.app.Activity
import app.bootstrap.SplashNavigation
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication.AdCallback
import logging.AppLogger

/**
 * Dismissal and failure both drop the used ad. A replacement is preloaded only when
 * consentInformation.canRequestAds() is true.
 */
class AdShowCallback(val manager: AppOpenAdManager, val callback: AdCallback, val activity: Activity, val splashNavigation: SplashNavigation) :
    FullScreenContentCallback() {
    /** Called when fullscreen content is dismissed. */
    override fun onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        // This is cleared before the callback runs, so code started from onAdDismissed sees no ad
        // showing and can show again.
        manager.isShowing = false
        callback.onAdDismissed()
        if (manager.consentManager.consentInformation.canRequestAds()) {
            manager.loadAd(activity, splashNavigation)
        }
    }

    /** Called when fullscreen content failed to show. */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        manager.isShowing = false
        AppLogger.log("onAdFailedToShowFullScreenContent: ${adError.message}")
        AppLogger.log("onAdFailedToShowFullScreenContent: ${manager.consentManager.consentInformation.canRequestAds()}")

        callback.onAdNotShown()
        if (manager.consentManager.consentInformation.canRequestAds()) {
            manager.loadAd(activity, splashNavigation)
        }
    }

    /** Called when fullscreen content is shown.  */
    override fun onAdShowedFullScreenContent() {
    }
}
