// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing is not served).
// No store is reached: the connection always succeeds, products come from a small local catalogue,
// the user owns nothing, and a purchase flow ends without a purchase (USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_DISCONNECTED = -1;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    /** The store's catalogue: product id, price in micros, pricing phases as billing periods. */
    static final List<ProductDetails> CATALOGUE = Arrays.asList(
            ProductDetails.subscription("sub_weekly", "Weekly", 4_990_000L, "P1W", "P3D"),
            ProductDetails.subscription("sub_monthly", "Monthly", 9_990_000L, "P1M", null),
            ProductDetails.subscription("sub_yearly", "Yearly", 49_990_000L, "P1Y", null));

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing's builder keeps it to bind to the Play Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * The params are dropped, and build() never checks them; Play Billing's build() throws
         * unless pending purchases for one-time products were enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /**
     * This stub reports OK at once, on the caller's thread, and never calls
     * onBillingServiceDisconnected, while Play Billing binds to the Play Store and answers later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!ready) {
            l.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED),
                    new QueryProductDetailsResult(Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            for (ProductDetails d : CATALOGUE) {
                if (d.getProductId().equals(p.productId) && d.getProductType().equals(p.productType)) {
                    found.add(d);
                }
            }
        }
        l.onProductDetailsResponse(result(BillingResponseCode.OK), new QueryProductDetailsResult(found));
    }

    /** The user owns nothing. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                new ArrayList<>());
    }

    /**
     * The token is never checked, so any acknowledgement succeeds while connected.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        l.onAcknowledgePurchaseResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED));
    }

    /** The flow opens and the user leaves it without buying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        // The listener hears USER_CANCELED with a null list before this returns OK, on the same
        // thread; the activity and params are unused, while Play Billing shows the store's
        // purchase screen and reports later.
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        return result(BillingResponseCode.OK);
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
