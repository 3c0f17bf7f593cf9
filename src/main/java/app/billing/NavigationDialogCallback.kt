/*
 * Serves as what runs after showInterstitialAd in MainActionClickListener. navigateNext and
 * navigateNextWith both log and navigate up through the activity's NavController and
 * AppBarConfiguration, and the ad error argument has no effect.
 */
package app.billing

import androidx.navigation.ui.NavigationUI
import app.bootstrap.SplashNavigation
import com.google.android.gms.ads.LoadAdError
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import logging.AppLogger

class NavigationDialogCallback(private val activity: MainActivity): SplashNavigation {
    override fun navigateNext() {
        AppLogger.log("Navigating to screen")
        NavigationUI.navigateUp(activity.navController,activity.appBarConfiguration)

    }

    override fun navigateNextWith(event: LoadAdError?) {
        AppLogger.log("Navigating to screen")
        NavigationUI.navigateUp(activity.navController,activity.appBarConfiguration)

    }

}
