/*
 * Drives BillingViewModel against a Play Billing client built under Robolectric.
 * connectedViewModel creates the view model over a shared PrefsStore. It builds a BillingClient
 * whose purchases listener is the view model's own listener, and starts the connection with a
 * BillingSetupListener. It then drains the main looper, so setup and the product list have landed
 * before any assertion. Each test reads the view model's productDetails, isLoading, isPremium and
 * errors, and checks PrefsStore for the persisted unlock and plan name.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import app.prefs.PrefsStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paywall's billing: connect, list the store's products, buy, as MainActivity wires them. */
@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {

    /**
     * One PrefsStore over the test application: the view model writes premium state into it, and
     * the tests read it back to see what was persisted.
     */
    private val prefs = PrefsStore(RuntimeEnvironment.getApplication())

    private fun connectedViewModel(): BillingViewModel {
        // The Application initialises Firebase at start; analytics logs through it.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val viewModel = BillingViewModel(prefs)
        // The client is built here rather than by the view model, with viewModel.listener as its
        // purchases listener, so results reported by the client reach the view model's state.
        viewModel.billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(viewModel.listener)
            .build()
        viewModel.billingClient.startConnection(BillingSetupListener(viewModel))
        // Setup and the product query finish on posted callbacks; without idling the main looper
        // productDetails would still be unset and the !! below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun productsAreListedCheapestFirstAndAPurchaseAttemptLeavesTheUserUnpaid() {
        val viewModel = connectedViewModel()
        val products = viewModel.productDetails.value!!
        // The expected order weekly, monthly, yearly is the cheapest-first order named by the
        // test.
        assertEquals(listOf("sub_weekly", "sub_monthly", "sub_yearly"), products.map { it.productId })
        // The weekly plan starts with a free trial; its listed price is the paid phase after it.
        assertEquals("$4.99", products[0].formattedPrice)
        assertFalse(viewModel.isLoading.value!!)

        // products[2] is the yearly plan; a subscription purchase needs an offer token, taken here
        // from its first offer.
        val details = products[2].productDetails
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                .setOfferToken(details.subscriptionOfferDetails!![0].offerToken).build()
        )).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Under Robolectric the flow completes no payment, so after idling nothing is unlocked:
        // isPremium stays false, the pro flag stays off and loading has ended.
        viewModel.billingClient.launchBillingFlow(activity, params)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, viewModel.isPremium.value)
        assertFalse(prefs.isProEnabled())
        assertFalse(viewModel.isLoading.value!!)
    }

    @Test
    fun restoringFindsNoPurchaseAndStopsLoading() {
        val viewModel = connectedViewModel()
        // queryPurchases(true) is the restore path; with no purchases on the client it must end
        // loading and post no error.
        viewModel.queryPurchases(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.isPremium.value)
        assertFalse(viewModel.isLoading.value!!)
        assertEquals(null, viewModel.errors.value)
    }

    @Test
    fun anUnacknowledgedPurchaseIsAcknowledgedAndUnlocksPremiumWithTheWelcomeMessage() {
        val viewModel = connectedViewModel()
        // A purchase of sub_monthly made from raw JSON with an empty signature and acknowledged
        // false, so the view model has to acknowledge it before unlocking.
        val purchase = Purchase(
            """{"productId":"sub_monthly","purchaseToken":"token-1","purchaseState":0,"acknowledged":false}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Hands the purchase to the listener as if the store had reported it, without going
        // through a billing flow.
        viewModel.listener.onPurchasesUpdated(ok, listOf(purchase))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.isPremium.value)
        assertTrue(prefs.isProEnabled())
        // The unlocked product id is persisted under plan_name, and the welcome text arrives
        // through errors, which carries success messages as well as failures.
        assertEquals("sub_monthly", prefs.prefs.getString("plan_name", null))
        assertTrue(viewModel.errors.value!!.startsWith("Welcome to premium"))
    }
}
