/*
 * Handles the result of an app-open ad load: success stores the ad and its load time on the
 * manager, failure logs the error, and both clear the loading flag before the splash navigation
 * moves on.
 */
package app.bootstrap

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.rm.ai.legal.assistant.app.AppOpenAdManager
import logging.AppLogger
import java.util.Date

class AdLoadCallback(
    val adManager: AppOpenAdManager,
    val callback: SplashNavigation
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        adManager.appOpenAd = ad
        adManager.isLoading = false
        adManager.loadTimeMillis = Date().time
        callback.navigateNext()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adManager.isLoading = false
        AppLogger.log(
            "onAdFailedToLoad: ${loadAdError.message}"
        )

        callback.navigateNextWith(loadAdError)
    }
}
