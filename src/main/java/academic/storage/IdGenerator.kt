package academic.storage

import com.android.billingclient.api.ProductDetails

object IdGenerator {
    /**
     * The unit of the product's recurring (last) pricing phase: "P1W" gives "week", "P1M" "month",
     * "P1Y" "year", "P3D" "day".
     */
    fun billingPeriodLabel(details: ProductDetails): String {
        val period = details.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod.orEmpty()
        return when (period.lastOrNull()) {
            'W' -> "week"
            'M' -> "month"
            'Y' -> "year"
            'D' -> "day"
            else -> period
        }
    }
}
