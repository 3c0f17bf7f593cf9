/*
 * Reacts to billing connection callbacks by posting retry state to the shared BillingViewModel and
 * starting its asynchronous product-details and subscription-purchase queries. Results come back
 * through listener objects, not return values. It keeps no state of its own, and each callback
 * needs viewModel.billingClient to be assigned already.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams

class BillingSetupListener(
    val viewModel: BillingViewModel,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only an OK result starts the queries; any other value does nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Logic for successful connection
            viewModel.isRetrying.postValue(true)
            viewModel.queryProductDetails()
            // query the owned subscriptions
            val client = viewModel.billingClient
            val responseListener: PurchasesResponseListener = BillingUpdateListener(viewModel)
            // The owned-subscriptions result goes to a new BillingUpdateListener, not to the
            // listener field of the view model.
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                responseListener
            )
            // isPremium starts from the stored pro flag, so a user already marked premium also
            // gets a non-first purchase query through PurchaseQueryListener.
            if (viewModel.isPremium.value == true) {
                viewModel.queryPurchases(false)
            }
        }
    }

    /**
     * A dropped connection still posts retrying and asks for product details on the same client;
     * no new connection is started here.
     */
    override fun onBillingServiceDisconnected() {
        // Handle disconnection
        viewModel.isRetrying.postValue(true)
        viewModel.queryProductDetails()
    }
}
