package com.rm.ai.legal.assistant.presentation.ui.product

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compat.ProductClickHandler
import app.databinding.PriceItemBinding
import app.model.PriceInfo
import app.util.AppLogger
import app.util.periodLabel
import com.rm.ai.legal.assistant.R
import L1.c_2
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import q2.A_2
import q2.X_2

/**
 * Binds each price option as a row and tracks one selected row. The row at index 0 is the baseline
 * that the other rows' savings are measured against.
 */
class ProductAdapter(
    private val products: List<PriceInfo>,
    private val currentPlan: String?,
    private val listener: ProductClickHandler
) : A_2() {

    /**
     * Defaults to the first row when there is no current plan or it matches no productId.
     */
    private var selectedIndex = 0

    init {
        if (currentPlan != null) {
            val index = products.indexOfFirst { it.productId == currentPlan }
            if (index != -1) {
                selectedIndex = index
            }
        }
    }

    interface ProductSelectListener {
        fun onProductSelected(product: PriceInfo)
    }

    override fun j(parent: ViewGroup, viewType: Int): X_2 {
        val binding: PriceItemBinding = c_2.a(
            LayoutInflater.from(parent.context),
            R.layout.list_item_product,
            parent,
            false
        )
        // The clicked row's position is kept in the root view's tag
        binding.d.setOnClickListener { view ->
            val position: Int = view.tag as Int
            // Only the stored index changes on a click. Rows are restyled the next time they are
            // bound.
            selectedIndex = position
            listener.onProductSelected(products[position])
        }
        return ProductViewHolder(binding)
    }

    override fun i(holder: X_2, position: Int) {
        val product = products[position]

        (holder as ProductViewHolder).binding.apply {
            priceInfo = product
            d.tag = position
            // Rows are recycled, so the badge is hidden first and is shown again only when a
            // saving is found.
            saveView.visibility = View.GONE

            // Row 0 never gets a badge because it is the baseline itself.
            if (position > 0) {
                // Prices are truncated to whole units before dividing. For example, 7.9 becomes 7,
                // which gives 1.0 per day.
                val oneTimePrice: Float = products[0].price?.toLong()?.toFloat()?.div(7.0F) ?: 0.0F
                // An id containing "monthly" is spread over 30 days. Any other id is spread over
                // 365 days.
                val amountPerDay: Float = when {
                    product.productId.lowercase(Locale.getDefault()).contains("monthly") ->
                        product.price?.toLong()?.toFloat()?.div(30.0F) ?: 0.0F
                    else -> product.price?.toLong()?.toFloat()?.div(365.0F) ?: 0.0F
                }
                val difference = (oneTimePrice - amountPerDay)
                // Example: a baseline of 7 gives 1.0 per day, and a yearly price of 182 gives
                // about 0.4986 per day, so the saving is about 50.14%. If the baseline is 0, the
                // result is NaN or negative infinity, and the badge stays hidden.
                val percentage = (difference / oneTimePrice) * 100
                if (percentage > 0.0F) {
                    val df = DecimalFormat("##")
                    // CEILING with the "##" pattern rounds any fraction up, so 50.14 shows as
                    // "SAVE 51%".
                    df.roundingMode = RoundingMode.CEILING
                    val value = df.format(percentage)
                    saveView.visibility = View.VISIBLE
                    saveView.text = StringBuilder().apply {
                        append("SAVE ")
                        append(value)
                        append("%")
                    }.toString()
                }
            }

            // Get context
            val context = d.context

            // Check Build version
            val sdkVersion = Build.VERSION.SDK_INT

            // priceDetailView typeface
            if (sdkVersion >= Build.VERSION_CODES.O)
                // The typeface is reset on every bind because the current-plan branch below may
                // have made it bold on a recycled view.
                priceDetailView.setTypeface(context.resources.getFont(R.font.montserrat), Typeface.NORMAL)
            else
                priceDetailView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

            // Both branches set the same properties, so a recycled row never keeps the other
            // state's styling.
            if (position == selectedIndex) {
                /** ProductPackageView Selected **/

                // Container bg
                nameContainer.setBackgroundResource(R.drawable.bg_purble_rounded_bordered)

                // Text Color
                nameView.setTextColor(context.resources.getColor(R.color.primary_light))
                trialDaysView.setTextColor(context.resources.getColor(R.color.primary_light))
                priceDetailView.setTextColor(context.resources.getColor(R.color.golden))

                // Font
                if (sdkVersion >= Build.VERSION_CODES.O)
                    nameView.setTypeface(context.resources.getFont(R.font.montserrat_medium), Typeface.BOLD)
                else
                    nameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else {
                /** ProductPackageView UnSelected **/

                // Container bg
                nameContainer.setBackgroundResource(R.drawable.bg_white_rounded_bordered)

                // Text color
                nameView.setTextColor(context.resources.getColor(R.color.gray))
                trialDaysView.setTextColor(context.resources.getColor(R.color.gray))
                priceDetailView.setTextColor(context.resources.getColor(R.color.gray_dark))

                // Font
                if (sdkVersion >= Build.VERSION_CODES.O)
                    nameView.setTypeface(context.resources.getFont(R.font.montserrat), Typeface.NORMAL)
                else
                    nameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }

            // Show the first pricing phase that is not a free one
            val paidPhase = product.details.j?.get(0)?.c?.c
                ?.find { it.a.contains("Free", ignoreCase = true).not() }
            // The first phase whose name lacks "Free" is used. When none exists, these two texts
            // are left as they are.
            if (paidPhase != null) {
                trialDaysView.text = paidPhase.a
                unitView.text = "per " + product.details.periodLabel()
            }

            // Check if product has free trial offer
            val firstPhase = product.details.j?.get(0)?.c?.c?.get(0)
            if (firstPhase != null) {
                val v: String = firstPhase.c
                // All non-digit characters are removed, so "x14y" becomes "14".
                val r = Regex("[^0-9]").replace(v, "")
                if (firstPhase.a.contains("Free", ignoreCase = true)) {
                    priceDetailView.text = r + " Days Free Trial"
                    priceDetailView.visibility = View.VISIBLE
                } else {
                    priceDetailView.visibility = View.GONE
                }
            }
            AppLogger.d("currentPlan:: $currentPlan ::: ${product.productId}")
            val activeServices =
                currentPlan != null && currentPlan.equals(product.planId, ignoreCase = true)
            // This runs after the trial block so that "Current Plan" overrides any trial text and
            // the hidden state.
            if (activeServices) {
                priceDetailView.apply {
                    setTextColor(context.resources.getColor(R.color.golden))
                    text = "Current Plan"
                    visibility = View.VISIBLE
                }
                if (sdkVersion >= Build.VERSION_CODES.O)
                    priceDetailView.setTypeface(
                        context.resources.getFont(R.font.montserrat),
                        Typeface.BOLD
                    )
                else
                    priceDetailView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    override fun b(): Int = products.size

    class ProductViewHolder(val binding: PriceItemBinding) :
        X_2(binding.d)
}
