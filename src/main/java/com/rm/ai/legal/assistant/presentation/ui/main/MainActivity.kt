/*
 * Hosts the app's main screen. It wires one NavController to the toolbar, the drawer and the
 * bottom bar, keeps a Play Billing client connected while the activity is started, and shows
 * interstitial ads to users who are not premium. BillingViewModel holds the shared state: its
 * LiveData drive which menu items, cards and buttons appear, and its billingClient is rebuilt in
 * onStart and closed in onStop. A single interstitialAd slot is filled by loadInterstitialAd and
 * emptied by showInterstitialAd, which runs a callback once the ad is gone. trackScreenView
 * toggles the controls for each screen and logs a SCREEN_VIEW event to Firebase Analytics.
 */
package com.rm.ai.legal.assistant.presentation.ui.main

import ads.AdDismissListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.billing.BillingSetupListener
import app.billing.BillingViewModel
import app.billing.MainActionClickListener
import app.billing.MainLiveDataObserver
import app.billing.MainNavigationItemListener
import app.databinding.MainActivityBaseBinding
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.rm.ai.legal.assistant.BuildConfig
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.app.ConsentManager
import com.rm.ai.legal.assistant.presentation.component.dialog.AppExitDialog
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardFragment
import com.rm.ai.legal.assistant.presentation.ui.product.ProductAdapter
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import com.rm.ai.legal.assistant.utils.JwtUtils
import dagger.hilt.android.AndroidEntryPoint
import model.PriceInfo

/**
 * Implements ProductAdapter.ProductSelectListener so the products sheet can hand the chosen
 * PriceInfo back here, where onProductSelected starts the purchase. Hilt supplies the
 * Hilt_MainActivity base class for injection.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ProductAdapter.ProductSelectListener {

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes. The
     * activity reads its LiveData and prefs, and also assigns its billingClient.
     */
    val viewModel: BillingViewModel by viewModels()
    lateinit var binding: MainActivityBaseBinding
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * All lateinit fields are assigned in onCreate, and the navigation helpers below assume
     * onCreate has already run.
     */
    lateinit var navController: NavController

    /**
     * Every ad request first checks ::googleMobileAdsConsentManager.isInitialized and
     * canRequestAds(), so no ad is loaded before consent allows it.
     */
    lateinit var googleMobileAdsConsentManager: ConsentManager
    /**
     * Holds at most one loaded ad. It is cleared right after the ad is shown and when a load
     * fails, so each loaded ad is shown at most once.
     */
    var interstitialAd: InterstitialAd? = null

    lateinit var appUpdateManager: AppUpdateManager

    /**
     * This class only ever sets the flag to true, inside showProductsSheet.
     */
    var isProductsShown = false
    /**
     * Replaced by a new ProductsFragment each time the sheet is opened.
     */
    var productsFragment: ProductsFragment? = null
    /** The progress dialog shown while billing is loading. */
    var loadingDialog: AlertDialog? = null


    /**
     * Inflating the binding and calling setContentView must come before
     * findNavController(R.id.nav_host_fragment), because that lookup searches the activity's
     * content views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)
        binding = MainActivityBaseBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The timestamps are in epoch seconds and the token lives one hour. For example, now =
        // 1000 gives iat 1000 and exp 4600.
        val now = System.currentTimeMillis() / 1000
        JwtUtils.createJwt(
            """
          {
            "iss":"AiDocument",
            "sub":"192.168.1.1",
            "role":"user",
            "iat":$now,
            "exp":${now + 3600},
            "aud": "api"
          }
        """.trimIndent()
        )

        // Assigned here, before any LiveData observer can fire (that happens once the activity is
        // started), so the isInitialized checks in those observers pass.
        googleMobileAdsConsentManager =
            ConsentManager.getInstance(this)


        appUpdateManager = AppUpdateManagerFactory.create(this)

        navController = findNavController(R.id.nav_host_fragment)
        // With the graph passed in, the graph's start destination is the top-level one. Passing
        // the drawer layout makes navigateUp open the drawer there instead of popping.
        appBarConfiguration = AppBarConfiguration(navController.graph, binding.drawerLayout)
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavView.setupWithNavController(navController)

        // A transparent action bar background lets the toolbar's own layout show through.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.toolbar.setNavigationOnClickListener(MainActionClickListener(this, 0))
        binding.fabCreate.setOnClickListener(MainActionClickListener(this, 1))
        // Drawer selections go through the same onMenuItemSelected as the bottom bar.
        binding.navView.setNavigationItemSelectedListener(::onMenuItemSelected)

        // Initialize toolbar navigation icon
        binding.toolbar.navigationIcon?.setTint(Color.BLUE)

        // Back press callback
        onBackPressedDispatcher.addCallback(this) {
            // Registered with this activity as lifecycle owner, so every system back press while
            // the activity is started goes to handleBackPress instead of the default pop.
            handleBackPress()
        }

        // Upgrade button click listeners
        binding.premiumButton.setOnClickListener(MainActionClickListener(this, 2))
        binding.upgradeButton.setOnClickListener(MainActionClickListener(this, 3))

        // App version text
        binding.versionText.text = "App Version ${BuildConfig.VERSION_NAME}"


        // initialize nav drawer
        val navigationView = binding.navView
        // Index 0 is the first header attached to the drawer, and the upgrade text is looked up
        // inside it.
        val headerView = navigationView.getHeaderView(0)
        val tvUpdateTitle = headerView.findViewById<TextView>(R.id.tv_upgrade)
        tvUpdateTitle?.setOnClickListener {
            openPlayStoreForAppUpdate()
        }

        // initialize bottom nav
        val bottomNavigationView = binding.bottomNavView
        // Setting this listener replaces the item listener that setupWithNavController installed,
        // so taps are routed through onMenuItemSelected. The destination listener that keeps the
        // checked item in sync stays in place.
        bottomNavigationView.setOnItemSelectedListener(::onMenuItemSelected)

        // Set up observers
        with(viewModel) {
            // Subscription state
            entitlements.observe(this@MainActivity) { activeSubs ->
                binding.cardFree.visibility =
                    if (activeSubs.isNotEmpty()) View.GONE else View.VISIBLE
            }

            // Premium flag
            isPremium.observe(this@MainActivity) { premium ->
                if (premium == true) {
                    // The upgrade entry is hidden in both menus only when premium is true. A null
                    // or false value takes the else branch and shows it.
                    binding.navView.menu.findItem(R.id.upgrade).isVisible = false
                    binding.bottomNavView.menu.findItem(R.id.upgrade).isVisible = false
                } else {
                    binding.navView.menu.findItem(R.id.upgrade).isVisible = true
                    binding.bottomNavView.menu.findItem(R.id.upgrade).isVisible = true
                }
            }

            // Products loaded
            productDetails.observe(this@MainActivity) {
                // Each emission of products requests a new interstitial ad for a free user, once consent
                // allows ads.
                binding.premiumText.text = getString(R.string.one_time_payment)
                // Both null and false count as not premium here, so an ad is requested for each
                // productDetails emission until premium becomes true.
                if (isPremium.value != true && ::googleMobileAdsConsentManager.isInitialized &&
                    googleMobileAdsConsentManager.consentInformation.canRequestAds()
                ) {
                    loadInterstitialAd()
                }
            }

            // Purchases
            pendingPurchases.observe(this@MainActivity) {
            }

            // Pro navigation, progress dialog, paywall on first products, celebration message
            isPremium.observe(this@MainActivity, MainLiveDataObserver(this@MainActivity, 0))
            isLoading.observe(this@MainActivity, MainLiveDataObserver(this@MainActivity, 1))
            productDetails.observe(this@MainActivity, MainLiveDataObserver(this@MainActivity, 3))
            errors.observe(this@MainActivity, MainLiveDataObserver(this@MainActivity, 5))
        }

        viewModel.prefs.prefs.getBoolean("force_app_update", false)
        // Latest version code published for the app
        val newAppVersionCode =
            viewModel.prefs.prefs.getInt("new_app_version", 0)

        // Version code of this build
        val currentAppVersionCode = BuildConfig.VERSION_CODE

        // Compare and check for an update if one is available
        if (currentAppVersionCode < newAppVersionCode) {
            // When prefs hold no new_app_version, the default 0 keeps this false for any positive
            // build. For example, VERSION_CODE 12 < 0 is false.
            promptUserToUpdate()
        }

        // Load ads once consent allows it
        if (::googleMobileAdsConsentManager.isInitialized &&
            googleMobileAdsConsentManager.consentInformation.canRequestAds()
        ) {
            // This is the first ad load. Later loads come from the productDetails observer and
            // from showInterstitialAd when its slot is empty.
            loadInterstitialAd()
        }

    }

    /**
     * A fresh client is built on every start because the previous one was ended in onStop, and an
     * ended BillingClient cannot reconnect. The listener passed to setListener receives purchase
     * updates.
     */
    override fun onStart() {
        super.onStart()
        viewModel.billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .setListener(viewModel.listener)
            .build()
        // BillingSetupListener gets the connection result together with the view model.
        viewModel.billingClient.startConnection(BillingSetupListener(viewModel))
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so billing calls such as launchBillingFlow are meant for the
        // started window.
        viewModel.billingClient.endConnection()
    }

    /**
     * Tries the Play Store app through the market scheme first, and opens the web listing for the
     * same package only when no activity handles that intent.
     */
    private fun openPlayStoreForAppUpdate() {
        val appPackageName = packageName // Get the package name of the application
        try {
            // Attempt to open the Play Store app
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri()
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // In case the Play Store app is not installed, fallback to the web browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                )
            )
        }
    }

    /**
     * The three ids below are handled here; chat and the rest go to MainNavigationItemListener.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Returning true tells the menu views to mark the tapped item as selected.
        return when (item.itemId) {
            R.id.dashboardFragment -> {
                // Pops back to the dashboard and keeps it on the stack.
                navController.popBackStack(R.id.dashboardFragment, false)
                true
            }

            R.id.historyFragment -> {
                navController.navigate(R.id.historyFragment)
                true
            }

            R.id.settingFragment -> {
                navController.navigate(R.id.settingFragment)
                true
            }

            else -> MainNavigationItemListener(this).onNavigationItemSelected(item)
        }
    }


    /**
     * Requests the update info from the Play Store.
     */
    private fun promptUserToUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { }
    }

    /**
     * The primary navigation fragment of the NavHostFragment's child manager is the screen
     * currently shown. The method returns without doing anything if there is none.
     */
    fun handleBackPress() {
        val currentFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.primaryNavigationFragment ?: return

        if (currentFragment is DashboardFragment) {
            // Back on the dashboard asks to leave the app instead of navigating.
            AppExitDialog().show(supportFragmentManager, "AppExitDialog")
        } else if (viewModel.isPremium.value == false) {
            // Non-premium users see an interstitial before navigating up
            showInterstitialAd {
                // The ad shows first, and navigation runs only after it is dismissed or fails, or
                // right away if no ad is loaded.
                handleNavigateUp()
            }
        } else {
            // A null isPremium also lands here, so an unknown status navigates without an ad.
            handleNavigateUp()
        }
    }

    /**
     * Handles the toolbar's up action, which is separate from the system back path in
     * handleBackPress.
     */
    override fun onSupportNavigateUp(): Boolean {
        // 1) grab current fragment in your NavHost
        val navHostFm = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
        val currentFragment = navHostFm
            ?.childFragmentManager
            ?.primaryNavigationFragment

        if (currentFragment != null && currentFragment !is DashboardFragment) {
            if (viewModel.isPremium.value == false) {
                // non-premium user -> show an ad, navigation continues below
                showInterstitialAd { }
            }
        }

        // 2) fallback to AppBarConfiguration
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Loading is asynchronous. Each callback overwrites the single slot, so a newer result
     * replaces any ad still unshown.
     */
    fun loadInterstitialAd() {
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        InterstitialAd.load(
            this,
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.interstitial_ad_loaded),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing the slot makes the next showInterstitialAd run its action at once
                    // and retry the load.
                    interstitialAd = null
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.interstitial_ad_failed, adError.message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Falls back to the activity's default up handling when the NavController has nothing to pop.
     */
    fun handleNavigateUp() {
        if (!NavigationUI.navigateUp(navController, appBarConfiguration)) {
            super.onSupportNavigateUp()
        }
    }

    /**
     * Each path calls action.onDismiss once: after the ad is dismissed, when it fails to show, or
     * immediately when no ad is loaded. Only the empty-slot path starts a new load.
     */
    fun showInterstitialAd(action: AdDismissListener) {
        interstitialAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    action.onDismiss()
                }

                override fun onAdDismissedFullScreenContent() {
                    action.onDismiss()
                }
            }
            it.show(this)
            // Cleared right after show() so the same ad object is never shown twice.
            interstitialAd = null
        } ?: run {
            action.onDismiss()

            if (::googleMobileAdsConsentManager.isInitialized &&
                googleMobileAdsConsentManager.consentInformation.canRequestAds()
            ) {
                loadInterstitialAd()
            }

        }
    }

    /**
     * Callers pass a destination label. Each label group sets its own mix of bar and button
     * visibility, and the premium state then decides the premium button and badge.
     */
    fun trackScreenView(destinationLabel: String) {
        // Toggle the bars and buttons that belong to each screen
        binding.fabCreate.visibility = if (destinationLabel == "DashboardFragment") View.VISIBLE else View.GONE
        when (destinationLabel) {
            "HistoryFragment", "SettingsFragment" -> {
                binding.shareButton.visibility = View.GONE
                binding.copyButton.visibility = View.GONE
                binding.newChatButton.visibility = View.GONE
                binding.upgradeButton.visibility = View.GONE
                binding.bottomNavView.visibility = View.VISIBLE
                binding.premiumButton.visibility = View.VISIBLE
                binding.premiumBadge.visibility = View.GONE
                if (viewModel.isPremium.value!!) {
                    binding.premiumButton.visibility = View.GONE
                } else {
                    binding.premiumButton.visibility = View.VISIBLE
                }
            }

            "OutputFragment" -> {
                binding.bottomNavView.visibility = View.GONE
                binding.premiumButton.visibility = View.GONE
                binding.upgradeButton.visibility = View.GONE
                binding.premiumBadge.visibility = View.GONE
                binding.newChatButton.visibility = View.GONE
                binding.shareButton.visibility = View.VISIBLE
                binding.copyButton.visibility = View.VISIBLE
                if (viewModel.isPremium.value!!) {
                    binding.premiumButton.visibility = View.GONE
                } else {
                    binding.premiumButton.visibility = View.VISIBLE
                }
            }

            "GenerateFragment", "SummaryFragment", "TemplateFragment" -> {
                binding.shareButton.visibility = View.GONE
                binding.copyButton.visibility = View.GONE
                binding.newChatButton.visibility = View.GONE
                binding.bottomNavView.visibility = View.GONE
                binding.premiumButton.visibility = View.GONE
                binding.upgradeButton.visibility = View.GONE
                binding.premiumBadge.visibility = View.GONE
                if (viewModel.isPremium.value!!) {
                    binding.premiumButton.visibility = View.GONE
                } else {
                    binding.premiumButton.visibility = View.VISIBLE
                }
            }

            "ChatFragment" -> {
                binding.shareButton.visibility = View.GONE
                binding.copyButton.visibility = View.GONE
                binding.upgradeButton.visibility = View.GONE
                binding.bottomNavView.visibility = View.VISIBLE
                binding.newChatButton.visibility = View.VISIBLE
                binding.premiumButton.visibility = View.GONE
                binding.premiumBadge.visibility = View.GONE
                if (viewModel.isPremium.value!!) {
                    binding.premiumButton.visibility = View.GONE
                } else {
                    binding.premiumButton.visibility = View.VISIBLE
                }
            }

            "DashboardFragment" -> {
                binding.shareButton.visibility = View.GONE
                binding.copyButton.visibility = View.GONE
                binding.newChatButton.visibility = View.GONE
                binding.bottomNavView.visibility = View.VISIBLE
                binding.premiumButton.visibility = View.VISIBLE
                binding.upgradeButton.visibility = View.VISIBLE
                // On the dashboard, premium users get the badge in place of the premium button.
                if (viewModel.isPremium.value!!) {
                    binding.premiumButton.visibility = View.GONE
                    binding.premiumBadge.visibility = View.VISIBLE
                } else {
                    binding.premiumButton.visibility = View.VISIBLE
                    binding.premiumBadge.visibility = View.GONE
                }
            }

            else -> {
                // Unknown labels change only these three views and leave the rest as the previous
                // screen set them.
                binding.upgradeButton.visibility = View.GONE
                binding.premiumBadge.visibility = View.GONE
                binding.newChatButton.visibility = View.GONE
            }
        }
        // For example, ChatFragment becomes Document-ChatFragment, and it is logged as the
        // analytics_key string, a colon, then that name.
        val screenName = "Document-$destinationLabel"
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "${getString(R.string.analytics_key)}:$screenName"
            )
            putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "${getString(R.string.analytics_key)}:$screenName"
            )
        }
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    /**
     * Prefixes each event name the same way as screen views, for example key:eventName. The bundle
     * may be null, in which case the event carries no parameters.
     */
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        val eventNameWithKey = "${getString(R.string.analytics_key)}:$eventName"
        Firebase.analytics.logEvent(eventNameWithKey, bundle)
    }

    /**
     * The generate screen receives the template under the key template.
     */
    fun navigateToGenerate(template: String) {
        val bundle = bundleOf("template" to template)
        navController.navigate(R.id.generateFragment, bundle, null)
    }

    /**
     * Does nothing while the product list is null or empty, or when the user is already premium.
     * The sheet opens only for a non-premium user once products have loaded.
     */
    fun showProductsSheet() {
        if (viewModel.productDetails.value?.isNotEmpty() == true) {
            if (viewModel.isPremium.value == true) {
                // You're already a premium user. this button should be disabled
                return
            } else {
                isProductsShown = true
                // set tracking state true for this screen
                (application as AIDocumentGeneratorApplication).isShowingPaywall = true

                val bundle = Bundle().apply {
                    // CurrentPlan is passed as null, so the sheet opens with no current plan.
                    putString("CurrentPlan", null)
                }
                productsFragment = ProductsFragment().apply { arguments = bundle }
                productsFragment?.show(supportFragmentManager, "ProductsFragment")
            }
        }

    }

    /**
     * Builds a single-product billing flow using the offer token of the first subscription offer.
     * It requires subscriptionOfferDetails to be non-null and to hold at least one offer.
     */
    override fun onProductSelected(product: PriceInfo) {
        val productDetails = product.productDetails

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                // To get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                // for a list of offers that are available to the user
                .setOfferToken(
                    checkNotNull(productDetails.subscriptionOfferDetails)[0].offerToken
                )
                .build()
        )

        // Uses the client built in onStart, so this is meant to run while the activity is started
        // and connected.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        viewModel.billingClient.launchBillingFlow(this, billingFlowParams)
    }

    companion object {
        /** Read by DismissDialogListener's default mode, which only closes its dialog. */
        const val zeroMarker = 0
    }
}
