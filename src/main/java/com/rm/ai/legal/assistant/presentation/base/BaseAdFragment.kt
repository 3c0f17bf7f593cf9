/*
 * Gathers ad consent, starts the Mobile Ads SDK at most once per fragment instance, then calls the
 * onAdsReady hook that subclasses override. initConsent is the entry point; it reaches
 * initializeAds both from the consent callback and from an immediate check. The rewarded loader
 * calls onAdsReady again when it ends, while the interstitial loader only fills interstitialAd for
 * later use.
 */
package com.rm.ai.legal.assistant.presentation.base

import kotlinx.coroutines.Dispatchers
import com.google.firebase.Firebase
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.app.ConsentManager
import java.util.concurrent.atomic.AtomicBoolean
import androidx.fragment.app.Fragment
import adsupport.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

abstract class BaseAdFragment : Fragment() {

    lateinit var googleMobileAdsConsentManager: ConsentManager
    var interstitialAd: InterstitialAd? = null
    /**
     * The first initializeAds call flips this to true and every later call returns at once, so
     * both paths in initConsent can call in.
     */
    private val adsRequested = AtomicBoolean(false)
    var adType : AdType = AdType.AD_TYPE_ALL
    var loading = false


    open fun onAdsReady() {

    }

    fun initConsent() {
        googleMobileAdsConsentManager = ConsentManager.getInstance(requireContext())
        googleMobileAdsConsentManager.gatherConsent(
            requireActivity()
        ) { _ ->
            if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                // Consent has been gathered.

                initializeAds()
            }

        }

        // Starts ads at once when consent already allows requests, without waiting for the
        // callback; if both paths fire, the flag makes the second call do nothing.
        if (::googleMobileAdsConsentManager.isInitialized && googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            initializeAds()
        }
    }


    fun initializeAds() {

        if (adsRequested.getAndSet(true)) {
            return // Already requested, skip.
        }

        MobileAds.initialize(requireContext()) { }

        // The flag is already set, so a fragment that is detached at this point never reaches
        // onAdsReady through this method.
        if (!isAdded || isDetached) return
        CoroutineScope(Dispatchers.IO).launch {
        }
        onAdsReady()
    }

    /**
     * Loads a rewarded ad and shows it; a reward runs onAdComplete, an ad that fails to load runs
     * onSkip. Either way onAdsReady follows, which runs a generation left pending.
     */
    fun showRewardedAd(onAdComplete: () -> Unit, onSkip: () -> Unit) {
        RewardedAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // This callback runs only when the reward is earned; closing the ad without
                    // the reward runs neither onAdComplete nor onAdsReady.
                    ad.show(requireActivity()) { onAdComplete(); onAdsReady() }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    onSkip()
                    onAdsReady()
                }
            })
    }
    fun loadInterstitialAd() {

        try {
            if (!isAdded) return
            // Allows only one load in flight and keeps a loaded ad; both callbacks reset loading,
            // so a later call can retry.
            if (loading || interstitialAd != null) return
            loading = true

            InterstitialAd.load(requireContext(),
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        loading = false
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                        loading = false
                    }
                }
            )


        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)

        }

    }

}
