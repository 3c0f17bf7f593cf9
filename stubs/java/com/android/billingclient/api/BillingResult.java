// Stand-in for Play Billing's BillingResult (see BillingClient).
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * This stub keeps only the response code; Play Billing's BillingResult also carries a debug
     * message.
     */
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) {
            result.responseCode = code;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
