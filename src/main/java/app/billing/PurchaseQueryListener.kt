/*
 * Checks existing purchases when they are queried again, and reports through the shared found
 * reference whether any active purchase was seen. Unacknowledged purchased items go to
 * acknowledgePurchase with both flags true. Already acknowledged, non-pending ones restore premium
 * directly here. The reference is only ever set to true, so the caller's starting value stands
 * when nothing matches.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.jvm.internal.Ref
import logging.AppLogger

class PurchaseQueryListener(   private val viewModel: BillingViewModel,private val found: Ref.BooleanRef,private val restoring: Boolean) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in list) {
                // Check purchase status
                val purchaseState = purchase.purchaseState

                // Check if purchase is acknowledged
                val isAcknowledged = purchase.isAcknowledged

                // Example: PURCHASED and unacknowledged is acknowledged here, PURCHASED and
                // acknowledged takes the next branch, and PENDING matches neither and is skipped.
                if (purchaseState == Purchase.PurchaseState.PURCHASED && !isAcknowledged) {
                    // Acknowledge all unacknowledged purchases
                    AppLogger.log("queryPurchasesAsync:: Acknowledging purchase  with orderId .")
                    viewModel.acknowledgePurchase(purchase,true, true)

                    // Consider this a successful subscription
                    found.element = true
                } else if (purchaseState != Purchase.PurchaseState.PENDING && isAcknowledged) {
                    AppLogger.log("queryPurchasesAsync:: ${purchase.products[0]}")

                    // Store preference
                    viewModel.prefs.prefs.edit().putBoolean("default_p", true).commit()

                    // Save product info
                    viewModel.prefs.saveProductId(purchase.products[0])
                    found.element = true

                    viewModel.isPremium.postValue(true)
                    viewModel.isLoading.postValue(false)

                    // Show reactivation message if restored purchase
                    if (restoring)
                        viewModel.errors.postValue("Your subscription has been successfully reactivated")
                }
            }
        }

        // Stop the loading state once the query has been handled
        viewModel.isLoading.postValue(false)
    }
}
