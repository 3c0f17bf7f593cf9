package app.billing

import com.google.android.gms.internal.play_billing.u_2
import p3.a_2
import p3.b_2
import p3.d_2
import p3.i_2
import p3.l_2

class BillingSetupListener(
    val viewModel: BillingViewModel,
) : b_2 {
    override fun a(billingResult: d_2) {
        // Only a result whose a equals 0 starts the queries; any other value does nothing.
        if (billingResult.a == 0) {
            // Logic for successful connection
            viewModel.isRetrying.h(true)
            viewModel.queryProductDetails()
            // query the owned subscriptions
            val client = viewModel.billingClient
            val responseListener: i_2 = BillingUpdateListener(viewModel)
            if (a_2.g(I3.b_2(client, responseListener, "subs"), 30000L, l_2(0, client, responseListener), client.r(), client.f()) == null) {
                val result = client.u()
                client.y(25, 9, result)
                responseListener.a(result, u_2.p)
            }
            // Purchases are queried again without the loading flag, and only when the user is
            // already marked premium.
            if (viewModel.isPremium.value == true) {
                viewModel.queryPurchases(false)
            }
        }
    }

    override fun b() {
        // Handle disconnection
        viewModel.isRetrying.h(true)
        viewModel.queryProductDetails()
    }
}
