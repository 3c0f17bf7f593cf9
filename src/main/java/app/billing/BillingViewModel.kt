/*
 * Holds billing state in LiveData fields and sends Play Billing requests for three subscription
 * products through one lateinit BillingClient. That client must be assigned before any query
 * method runs, or an UninitializedPropertyAccessException is thrown. Each request is asynchronous
 * and hands a listener the view model itself, so results arrive by updating these fields.
 * isPremium is seeded once from the stored pro flag when the view model is built.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PrefsStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import model.PriceInfo

/**
 * ViewModel for billing and subscription management.
 */
class BillingViewModel(val prefs: PrefsStore) : ViewModel() {
    lateinit var billingClient: BillingClient

    val productWeekly = "sub_weekly"
    val productMonthly = "sub_monthly"
    val productYearly = "sub_yearly"

    val entitlements: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val pendingPurchases: MutableLiveData<List<Purchase>> = MutableLiveData()
    val errors: MutableLiveData<String?> = MutableLiveData()
    val productDetails: MutableLiveData<List<PriceInfo>> = MutableLiveData()

    val isRetrying: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val isPremium: MutableLiveData<Boolean?> = MutableLiveData(prefs.isProEnabled())
    val listener = BillingUpdateListener(this)

    /**
     * Builds one subscription entry per ID, in weekly, monthly, yearly order, and asks for their
     * details in a single request. Each call creates a new BillingUpdateListener for the result.
     */
    fun queryProductDetails() {

            val productList =
                listOf(productWeekly, productMonthly, productYearly).map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }

            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            billingClient.queryProductDetailsAsync(params, BillingUpdateListener(this))
        }
    /**
     * first is posted to isLoading and passed to PurchaseQueryListener with a new BooleanRef, so
     * no query shares that holder with another.
     */
    fun queryPurchases(first: Boolean) {
        val queryState = kotlin.jvm.internal.Ref.BooleanRef()
        // postValue applies on the main thread later, so isLoading can change after the query has
        // already been sent.
        isLoading.postValue(first)
        val client = billingClient

        val responseListener: PurchasesResponseListener = PurchaseQueryListener(this, queryState, first)
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            responseListener
        )
    }
    /**
     * A purchase that is already acknowledged is skipped and no callback fires. Otherwise the
     * result goes to a PurchaseHandler that carries the purchase and both flags.
     */
    fun acknowledgePurchase(
        purchase: Purchase,
        firstPurchase: Boolean,
        isRetryingProduct: Boolean
    ) {
        if (!purchase.isAcknowledged) {
            val client = billingClient
            // A missing token throws here, before any request is sent.
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(
                params,
                PurchaseHandler(purchase, this, firstPurchase, isRetryingProduct)
            )
        }
    }

    companion object
}
