package model

import com.android.billingclient.api.ProductDetails

/**
 * One subscription product as the paywall lists it: the product's id, name and description, and
 * its first paid pricing phase (amount in micros and formatted text).
 */
data class PriceInfo(
    val productId: String,
    val name: String,
    val priceAmountMicros: Long?,
    val description: String,
    val formattedPrice: String?,
    val productDetails: ProductDetails,
) {
    /** The paid price in currency units, e.g. 4990000 micros gives 4.99. */
    val price: Double? get() = priceAmountMicros?.div(1_000_000.0)
}
