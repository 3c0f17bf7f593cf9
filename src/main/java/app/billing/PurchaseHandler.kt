/*
 * Handles the result of acknowledging one purchase. On an OK result it records premium in
 * preferences and in isPremium, optionally posts a welcome or reactivation message to errors, and
 * saves the purchased product id. On any result it clears isLoading. showMessage and reactivated
 * only decide whether a message is posted and which text it uses.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import logging.AppLogger

class PurchaseHandler(private val purchase: Purchase, private val viewModel: BillingViewModel, private val showMessage: Boolean,private val reactivated: Boolean) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        purchase.purchaseToken
        purchase.developerPayload
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {

            // Store preference
            viewModel.prefs.prefs.edit().putBoolean("default_p", true).commit()
            viewModel.isPremium.postValue(true)
            if (showMessage)
                viewModel.errors.postValue(if (reactivated) "We have successfully reactivated your subscription" else "Welcome to premium! You now have access to exclusive benefits")
            // Only ids that match productWeekly, productMonthly or productYearly, ignoring case,
            // are saved; any other product id is not saved.
            purchase.products.forEach { productId ->
                if (productId.equals(viewModel.productWeekly, true)) {
                    AppLogger.log("Purchase is successful$productId")
                    viewModel.prefs.saveProductId(productId)
                } else  if (productId.equals(viewModel.productMonthly, true)) {
                    viewModel.prefs.saveProductId(productId)
                    AppLogger.log("Purchase is successful$productId")

                } else if (productId.equals(viewModel.productYearly, true)) {
                    AppLogger.log("Purchase is successful$productId")
                    viewModel.prefs.saveProductId(productId)

                }
            }
        }
        viewModel.isLoading.postValue(false)
    }
}
