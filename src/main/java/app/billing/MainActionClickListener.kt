/*
 * Handles clicks on MainActivity's main actions, with actionId choosing the behaviour, so one
 * listener instance is made per view. Action 0 goes up the navigation stack, putting an
 * interstitial ad first for non-premium users outside TemplateFragment. Actions 1 and 2 log a
 * click event and open the generate screen or the products sheet. Any other id logs an upgrade
 * click and opens ProductsFragment as a paywall. All state is read from and written to the
 * activity and its view model.
 */
package app.billing

import android.os.Bundle
import android.view.View
import androidx.navigation.ui.NavigationUI
import analytics.AnalyticsHelper
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateFragment
import logging.AppLogger

class MainActionClickListener(private val activity: MainActivity, private val actionId: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        val mainActivity=activity
        when(actionId){

            0->{
                if (mainActivity.viewModel.isPremium.value==true){
                    NavigationUI.navigateUp(mainActivity.navController,mainActivity.appBarConfiguration)

                }else{
                    // When the nav host has no primary navigation fragment, this click does
                    // nothing.
                    mainActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment?.let { newsFragment->
                        when (newsFragment) {
                            is TemplateFragment -> {
                                NavigationUI.navigateUp(
                                   mainActivity.navController,
                                   mainActivity.appBarConfiguration
                                )

                            }

                            else -> {
                                // A null isPremium also reaches here: it fails the true check
                                // above and the false check here, so it navigates up without an
                                // ad.
                                if (mainActivity.viewModel.isPremium.value == false) {
                                    // When the ad flow completes, it runs
                                    // NavigationDialogCallback.navigateNext, which performs the
                                    // same navigateUp.
                                    mainActivity.showInterstitialAd { NavigationDialogCallback(mainActivity).navigateNext() }
                                } else {
                                    NavigationUI.navigateUp(mainActivity.navController, mainActivity.appBarConfiguration)
                                }
                            }
                        }
                    }
                }

            }
            1->{
                val bundle = Bundle()
                bundle.putString("click","event_dashboard_fab_pressed")
                mainActivity.logEvent("Main",bundle)
                mainActivity.navigateToGenerate("")
            }

            2->{
                mainActivity.logEvent("Main",AnalyticsHelper.createBundle("click","event_dashboard_pro_pressed"))
                mainActivity.showProductsSheet()
            }
            else->{
                AppLogger.log("tv_upgrade::tv_upgrade :: ${mainActivity.viewModel.prefs.prefs.getString("plan_name", null)}")
                val bundle = Bundle()
                bundle.putString("click","event_dashboard_upgrade_pressed")
                mainActivity.logEvent("Main",bundle)

                // The paywall opens only once product details are loaded and non-empty; otherwise
                // the click only logs.
                if (mainActivity.viewModel.productDetails.value?.isNotEmpty() == true) {
                    (mainActivity.application as AIDocumentGeneratorApplication).isShowingPaywall = true
                    // Non-premium users get a null CurrentPlan. Premium users get the saved
                    // plan_name, which is itself null if it was never saved.
                    val currentPlan = if (mainActivity.viewModel.isPremium.value == true) {
                        mainActivity.viewModel.prefs.prefs.getString("plan_name", null)
                    } else {
                        null
                    }

                    val bundle = Bundle().apply {
                        putString("CurrentPlan", currentPlan)
                    }

                    val productsFragment = ProductsFragment().apply { arguments = bundle }
                    // The fragment is kept on the activity so the isPremium branch of
                    // MainLiveDataObserver can dismiss it once premium turns on.
                    mainActivity.productsFragment = productsFragment
                    productsFragment.show(mainActivity.supportFragmentManager, "ProductsFragment")
                }
            }

        }
    }
}
