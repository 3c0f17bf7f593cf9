/*
 * Keeps the activity's interstitialAd field in step with the latest ad load. A loaded ad is stored
 * on MainActivity, and a failed load sets the field to null so no earlier ad stays there.
 */
package app.billing

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity

class InterstitialLoadCallback(private val activity: MainActivity): InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.interstitialAd = interstitialAd

    }
}
