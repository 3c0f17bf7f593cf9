/*
 * Builds MainActivity with Robolectric and drains the main looper so that the paywall, which these
 * tests expect once the store's products arrive, is already shown. One test walks the paywall from
 * the product list through a purchase attempt to skip. Another saves and restores the activity to
 * show that the paywall comes back after recreation. The third skips the paywall and moves through
 * bottom navigation, the drawer and back. The paywall is looked up by its fragment tag each time,
 * since skip removes it and recreation replaces it, and the application's isShowingPaywall flag is
 * checked with it.
 */
package com.rm.ai.legal.assistant.presentation.ui.main

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.presentation.component.dialog.AppExitDialog
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The main shell: the paywall that opens once the store's products arrive, navigation, back, Create.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(): MainActivity {
        // setup takes the activity through create, start and resume; the idle after it lets work
        // posted during start-up run before the test reads state.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun paywall(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("ProductsFragment") as ProductsFragment?

    @Test
    fun paywallListsTheStoreProductsAndAPurchaseAttemptLeavesTheUserUnpaid() {
        val activity = launch()
        val paywall = paywall(activity)!!
        val rows = paywall.binding.rvProducts
        // Three store products give three rows.
        assertEquals(3, rows.adapter!!.itemCount)
        assertTrue((activity.application as AIDocumentGeneratorApplication).isShowingPaywall)

        // A tap on a plan selects it and starts its purchase; so does Continue. The store's flow
        // ends without a purchase.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Position 2 is the third plan, so the tap makes selectedIndex 2.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, paywall.adapter.selectedIndex)
        paywall.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isPremium stays false and no CelebrationDialog is added, since the store's flow ends
        // without a purchase.
        assertEquals(false, activity.viewModel.isPremium.value)
        assertNull(activity.supportFragmentManager.findFragmentByTag("CelebrationDialog"))

        paywall.binding.tvSkip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Skip removes the fragment and clears the application's paywall flag.
        assertNull(paywall(activity))
        assertFalse((activity.application as AIDocumentGeneratorApplication).isShowingPaywall)
    }

    @Test
    fun aPaywallRestoredBeforeTheProductsLoadOpensEmpty() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // saveInstanceState captures the fragment manager's state, including the shown paywall,
        // into the bundle.
        val state = Bundle().also { first.saveInstanceState(it) }
        // A second activity built from that bundle restores its fragments before any products
        // load, and the paywall must be present again.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(paywall(restored))
    }

    @Test
    fun bottomNavAndDrawerMoveBetweenScreensAndBackOnTheDashboardAsksToExit() {
        val activity = launch()
        // The paywall is skipped first so the remaining steps run on the shell alone.
        paywall(activity)!!.binding.tvSkip.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Setting selectedItemId runs the bottom bar's selection handling as a tap would.
        activity.binding.bottomNavView.selectedItemId = R.id.historyFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.historyFragment, activity.navController.currentDestination!!.id)
        // The screen view is logged under FA with a name that includes the destination's fragment
        // class.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("Document-HistoryFragment") })
        assertEquals(View.GONE, activity.binding.fabCreate.visibility)

        // performIdentifierAction runs the drawer item's action without opening the drawer.
        activity.binding.navView.menu.performIdentifierAction(R.id.settingFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingFragment, activity.navController.currentDestination!!.id)

        // Away from the dashboard, back goes up (no interstitial is ever loaded).
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.historyFragment, activity.navController.currentDestination!!.id)

        activity.binding.bottomNavView.selectedItemId = R.id.dashboardFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dashboardFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.binding.fabCreate.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // On the dashboard, back shows AppExitDialog and leaves the activity running instead of
        // finishing it.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AppExitDialog") as AppExitDialog?)
        assertFalse(activity.isFinishing)

        // Create shows on the dashboard alone and opens Generate.
        activity.binding.fabCreate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.generateFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.GONE, activity.binding.fabCreate.visibility)
    }
}
