// Stand-in for Play Billing's ProductDetails (see BillingClient): a subscription with one base-plan
// offer whose pricing phases are an optional free trial, then the recurring price.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String name;
    private final List<SubscriptionOfferDetails> offers;

    private ProductDetails(String productId, String name, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.name = name;
        this.offers = offers;
    }

    static ProductDetails subscription(String productId, String name, long priceMicros, String period, String trialPeriod) {
        List<PricingPhase> phases = new ArrayList<>();
        if (trialPeriod != null) {
            phases.add(new PricingPhase("Free", 0L, trialPeriod));
        }
        // The price is always formatted in US dollars with Locale.US, e.g. 4_990_000 micros gives
        // "$4.99", while Play Billing gives the store's price in the user's currency.
        phases.add(new PricingPhase(String.format(Locale.US, "$%.2f", priceMicros / 1_000_000.0), priceMicros, period));
        // The offer token is built from the product id, e.g. "sub_weekly:offer", where Play
        // Billing hands back a token from the store.
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails(productId + "-plan", productId + ":offer", new PricingPhases(phases));
        return new ProductDetails(productId, name, Collections.singletonList(offer));
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Every product here reports SUBS; Play Billing reads the type from the product's own data.
     */
    public String getProductType() {
        return BillingClient.ProductType.SUBS;
    }

    public String getName() {
        return name;
    }

    /**
     * The description is made from the name, e.g. "Weekly subscription", not read from the store.
     */
    public String getDescription() {
        return name + " subscription";
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
