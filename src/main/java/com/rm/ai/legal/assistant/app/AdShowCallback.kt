package com.rm.ai.legal.assistant.app

import A3.i_2
import S3.f_2
import android.app.Activity
import app.bootstrap.SplashNavigation
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication.AdCallback
import logging.AppLogger

/**
 * Dismissal and failure both drop the used ad. A replacement is preloaded only when
 * consentInformation.a() is true.
 */
class AdShowCallback(val manager: AppOpenAdManager, val callback: AdCallback, val activity: Activity, val showCallback: SplashNavigation) :
    f_2() {
    /** Called when fullscreen content is dismissed. */
    override fun B() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        // This is cleared before the callback runs, so code started from onAdDismissed sees no ad
        // showing and can show again.
        manager.isShowing = false
        callback.onAdDismissed()
        if (manager.consentManager.consentInformation.a()) {
            manager.loadAd(activity, showCallback)
        }
    }

    /** Called when fullscreen content failed to show. */
    override fun C(adError: i_2) {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null
        manager.isShowing = false
        AppLogger.log("onAdFailedToShowFullScreenContent: ${adError.c}")
        AppLogger.log("onAdFailedToShowFullScreenContent: ${manager.consentManager.consentInformation.a()}")

        callback.onAdNotShown()
        if (manager.consentManager.consentInformation.a()) {
            manager.loadAd(activity, showCallback)
        }
    }

    /** Called when fullscreen content is shown.  */
    override fun D() {
    }
}
