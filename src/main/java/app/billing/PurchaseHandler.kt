package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import logging.AppLogger

class PurchaseHandler(private val purchase: Purchase, private val viewModel: BillingViewModel, private val showMessage: Boolean,private val reactivated: Boolean) {
    fun handleBillingResult(result: BillingResult) {
        purchase.b()
        purchase.developerPayload
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {

            // Store preference
            viewModel.entitlements.prefs.edit().putBoolean("default_p", true).commit()
            viewModel.isPremium.h(true)
            if (showMessage)
                viewModel.errors.h(if (reactivated) "We have successfully reactivated your subscription" else "Welcome to premium! You now have access to exclusive benefits")
            purchase.products.forEach { productId ->
                if (productId.equals(viewModel.productWeekly, true)) {
                    AppLogger.d("Purchase is successful$productId")
                    viewModel.entitlements.saveProductId(productId)
                } else  if (productId.equals(viewModel.productMonthly, true)) {
                    viewModel.entitlements.saveProductId(productId)
                    AppLogger.d("Purchase is successful$productId")

                } else if (productId.equals(viewModel.productYearly, true)) {
                    AppLogger.d("Purchase is successful$productId")
                    viewModel.entitlements.saveProductId(productId)

                }
            }
        }
        viewModel.isLoading.h(false)
    }
}
