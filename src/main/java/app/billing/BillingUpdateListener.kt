/*
 * Receives Play Billing callbacks and turns them into BillingViewModel updates. Purchase query
 * results and purchase updates go to viewModel.acknowledgePurchase, and product details become a
 * sorted PriceInfo list. Results reach the UI only through the view model's LiveData, posted with
 * postValue so the callbacks may arrive on any thread. onPurchasesUpdated raises isLoading before
 * it decides, while its failure path and onProductDetailsResponse lower it again.
 */
package app.billing

import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import logging.AppLogger
import model.PriceInfo

class BillingUpdateListener(private val viewModel: BillingViewModel) : PurchasesResponseListener,
    PurchasesUpdatedListener, ProductDetailsResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
            for (purchase in list) {
                // Acknowledge purchases that are still unacknowledged
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    // The flags are false, false here, whereas onPurchasesUpdated passes true,
                    // false. Pending or already acknowledged purchases are skipped, and isLoading
                    // is not touched on this path.
                    viewModel.acknowledgePurchase(purchase, false, false)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Loading is raised first. The success path below leaves it on within this method, and
        // only the else branch clears it.
        viewModel.isLoading.postValue(true)
        AppLogger.log("purchasesUpdatedListener responseCode:${billingResult.responseCode}  :::: purchases ${purchases?.size}")
        if (purchases?.isNotEmpty() == true) {

            purchases[0].purchaseToken
            purchases[0].developerPayload
        }
        // Response code 0 is BillingResponseCode.OK. A null purchases list goes to the else branch
        // even when the code is 0.
        if (billingResult.responseCode ==  0 && purchases != null) {
            // Log analytics for purchase
            val bundle = Bundle()
            val firebaseAnalytics= Firebase.analytics
            firebaseAnalytics.logEvent("PurchasesUpdated", bundle)

            for (purchase in purchases) {
                viewModel.acknowledgePurchase(purchase, true, false)
            }
        } else {
            viewModel.isLoading.postValue(false)
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        result: QueryProductDetailsResult) {

        val list=arrayListOf<PriceInfo>()
        result.productDetailsList.forEach { product ->
            AppLogger.log("BASE plan ${product.subscriptionOfferDetails?.get(0)?.basePlanId}")
            val offers = product.subscriptionOfferDetails

            // First pricing phase of the base plan that is not free
            val weeklyPricing = offers?.get(0)?.pricingPhases?.pricingPhaseList?.find {
                !it.formattedPrice.equals("Free", ignoreCase = true)
            }

            list.add(
                PriceInfo(product.productId, product.name, weeklyPricing?.priceAmountMicros, product.description, weeklyPricing?.formattedPrice, product)
            )
        }
        // Sorting uses PriceInfoComparator. A list with zero or one entry is posted as built.
        if (list.size > 1) {
            list.sortWith(PriceInfoComparator())
        }
        viewModel.productDetails.postValue(list)
        viewModel.isLoading.postValue(false)
    }
}
