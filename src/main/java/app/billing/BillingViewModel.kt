package app.billing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PrefsStore
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.q_2
import com.google.android.gms.internal.play_billing.u_2
import i.E_2
import i.p_2
import p3.a_2
import p3.i_2
import p3.l_2

/**
 * ViewModel for billing and subscription management.
 */
class BillingViewModel(val prefs: PrefsStore) : ViewModel() {
    /**
     * Must be assigned before any query or acknowledge call. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: a_2

    val productWeekly = "sub_weekly"
    val productMonthly = "sub_monthly"
    val productYearly = "sub_yearly"

    val entitlements: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val pendingPurchases: MutableLiveData<List<Purchase>> = MutableLiveData()
    val errors: MutableLiveData<Throwable?> = MutableLiveData()

    val isRetrying: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Seeded from the stored preference, so it holds a value before any billing response arrives.
     */
    val isPremium: MutableLiveData<Boolean?> = MutableLiveData(prefs.isProEnabled())
    val listener = BillingUpdateListener(this)

    fun queryProductDetails() {

            val productList =
                listOf(productWeekly, productMonthly, productYearly).map { productId ->
                    val productBuilder = X3.x_2(2)
                    productBuilder.b = productId
                    productBuilder.c = "subs"
                    productBuilder.a()
                }

            val paramsBuilder = E_2(7)
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // all products except play pass ones must share one product type
            val productTypes = HashSet<String>()
            // Play pass entries are left out of the type check, so they may sit beside products of
            // another type.
            for (product in productList) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.c = q_2.n(productList)
            if (paramsBuilder.c == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            val params = p_2(paramsBuilder)

            billingClient.d(params, BillingUpdateListener(this))
        }
    fun queryPurchases(first: Boolean) {
        val queryState = kotlin.jvm.internal.C_2()
        // isLoading follows first: a first load shows loading and a later refresh does not.
        isLoading.h(first)
        val client = billingClient

        val responseListener: i_2 = PurchaseQueryListener(this, queryState, first)
        // When this returns null, the listener is called at once with the client's result, so it
        // is still answered exactly once.
        if (a_2.g(I3.b_2(client, responseListener, "subs"), 30000L, l_2(0, client, responseListener), client.r(), client.f()) == null) {
            val result = client.u()
            client.y(25, 9, result)
            responseListener.a(result, u_2.p)
        }
    }
    fun acknowledgePurchase(
        purchase: Purchase,
        firstPurchase: Boolean,
        isRetryingProduct: Boolean
    ) {
        // optBoolean defaults to true, so purchase JSON without an "acknowledged" key counts as
        // acknowledged and is skipped.
        if (!purchase.c.optBoolean("acknowledged", true)) {
            val client = billingClient
            // A null token throws here, before any request is sent.
            val purchaseToken = purchase.b() ?: throw IllegalArgumentException("Purchase token must be set")
            val params = E4.j()
            params.a = purchaseToken
            client.a(
                params,
                PurchaseHandler(purchase, this, firstPurchase, isRetryingProduct)
            )
        }
    }

    companion object
}
