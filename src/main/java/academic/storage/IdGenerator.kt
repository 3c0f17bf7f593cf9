package academic.storage

import android.content.Context
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.google.android.material.snackbar.Snackbar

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

    /** Shows message in a Snackbar on view. */
    fun showMessage(context: Context, view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
