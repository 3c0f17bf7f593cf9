package app.bootstrap

import adevents.SplashEvent
import adloading.LoadCallback
import com.google.android.gms.internal.ads.Q5
import com.rm.ai.legal.assistant.app.AppOpenAdManager
import logging.AppLogger
import java.util.Date

/**
 * Both outcomes clear isLoading and then navigate, so the splash flow continues whether or not an
 * ad loaded.
 */
class AdLoadCallback(
    val appHolder: AppOpenAdManager,
    val callback: SplashNavigation
) : LoadCallback<Q5>() {

    override fun onLoaded(ad: Q5) {
        appHolder.appOpenAd = ad
        appHolder.isLoading = false
        appHolder.loadTimeMillis = Date().time
        callback.navigateNext()
    }

    override fun onLoadFailed(loadAdError: SplashEvent) {
        appHolder.isLoading = false
        AppLogger.log(
            "onAdFailedToLoad: ${loadAdError.message as String}"
        )

        callback.navigateNextWith(loadAdError)
    }
}
