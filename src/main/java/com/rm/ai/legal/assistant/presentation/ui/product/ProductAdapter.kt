/*
 * Binds a list of subscription products into selectable RecyclerView rows, one PriceInfo per row.
 * The constructor picks the first selected row from currentPlan. Each bind then restyles the row
 * from selectedIndex and works out a savings badge against the first product. It fills the price
 * and trial text from the product's billing details, and last of all replaces the detail text for
 * the plan the user already holds. Views are recycled, so every styled property is set again on
 * each bind rather than only when a condition holds.
 */
package com.rm.ai.legal.assistant.presentation.ui.product

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compat.ClickHandler
import app.compat.ProductClickHandler
import app.databinding.PriceItemBinding
import academic.storage.IdGenerator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rm.ai.legal.assistant.R
import logging.AppLogger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import model.PriceInfo

class ProductAdapter(
    val products: List<PriceInfo>,
    private val currentPlan: String?,
    val listener: ProductClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row drawn with the selected style; it stays 0 (the first row) unless the init block finds a
     * product whose productId exactly equals currentPlan, since indexOfFirst returns -1 when
     * nothing matches.
     */
    var selectedIndex = 0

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PriceItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_product,
            parent,
            false
        )
        // The clicked row's position is kept in the root view's tag; ClickHandler kind 1 moves the
        // selection, redraws the old and new rows and hands the product to the listener.
        binding.root.setOnClickListener(ClickHandler(this, 1))
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]

        (holder as ProductViewHolder).binding.apply {
            priceInfo = product
            // The click handler attached in onCreateViewHolder reads this tag, and a recycled view
            // must get its new position here or a click would act on the row it showed before.
            root.tag = position
            // Hidden first so a recycled row that showed a badge does not keep it when this
            // product saves nothing; the first row never gets a badge because it is the baseline.
            saveView.visibility = View.GONE

            if (position > 0) {
                // The first product is the baseline, its price divided by 7 for a per-day cost;
                // monthly ids divide by 30 and all others by 365. Example: a baseline of 700 gives
                // 100 per day, a monthly price of 2400 gives 80, so the difference is 20 and the
                // badge reads SAVE 20%.
                val baselinePerDay: Float = products[0].price?.toLong()?.toFloat()?.div(7.0F) ?: 0.0F
                val amountPerDay: Float = when {
                    product.productId.lowercase(Locale.getDefault()).contains("monthly") ->
                        product.price?.toLong()?.toFloat()?.div(30.0F) ?: 0.0F
                    else -> product.price?.toLong()?.toFloat()?.div(365.0F) ?: 0.0F
                }
                val difference = (baselinePerDay - amountPerDay)
                // A zero baseline gives NaN (when this price is also zero) or negative infinity
                // here, and both fail the check below, so no badge shows.
                val percentage = (difference / baselinePerDay) * 100
                if (percentage > 0.0F) {
                    val df = DecimalFormat("##")
                    // CEILING with the integer-only pattern rounds any fraction up, so 19.2 is
                    // shown as 20.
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
            val context = root.context

            // Check Build version
            val sdkVersion = Build.VERSION.SDK_INT

            // priceDetailView typeface
            if (sdkVersion >= Build.VERSION_CODES.O)
                // Set back to normal weight on every bind because the current-plan branch below
                // switches this view to bold and the row may be reused; resource fonts through
                // getFont need API 26.
                priceDetailView.setTypeface(context.resources.getFont(R.font.montserrat), Typeface.NORMAL)
            else
                priceDetailView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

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
            val paidPhase = product.productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                ?.find { it.formattedPrice.contains("Free", ignoreCase = true).not() }
            // Example: an offer whose phases read Free and then a price shows the priced phase in
            // trialDaysView, with the billing period label as the unit.
            if (paidPhase != null) {
                trialDaysView.text = paidPhase.formattedPrice
                unitView.text = "per " + IdGenerator.billingPeriodLabel(product.productDetails)
            }

            // Check if product has free trial offer
            val firstPhase = product.productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
            if (firstPhase != null) {
                // Strips every non-digit from the ISO 8601 billing period, so P7D becomes 7.
                val trialDays = Regex("[^0-9]").replace(firstPhase.billingPeriod, "")
                // Only a first phase whose price text contains Free counts as a trial; otherwise
                // the detail view is hidden.
                if (firstPhase.formattedPrice.contains("Free", ignoreCase = true)) {
                    priceDetailView.text = trialDays + " Days Free Trial"
                    priceDetailView.visibility = View.VISIBLE
                } else {
                    priceDetailView.visibility = View.GONE
                }
            }
            AppLogger.log("currentPlan:: $currentPlan ::: ${product.productId}")
            // This runs last so that, for the held plan, the golden bold Current Plan text
            // replaces any trial text set above; this match ignores case, unlike the selection
            // lookup in init.
            val isCurrentPlan =
                currentPlan != null && currentPlan.equals(product.productId, ignoreCase = true)
            if (isCurrentPlan) {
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

    override fun getItemCount(): Int = products.size

    class ProductViewHolder(val binding: PriceItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
