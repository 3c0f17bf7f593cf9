/*
 * Reacts to a product picked in the adapter by rewriting the fragment's title and price message,
 * then forwards the product to the fragment's productClickListener. It reads only the first
 * subscription offer and that offer's first pricing phase. A formatted price starting with Free,
 * ignoring case, is shown as a trial whose day count comes from the digits of that phase's billing
 * period.
 */
package app.compat

import academic.storage.IdGenerator
import android.view.View
import com.rm.ai.legal.assistant.presentation.ui.product.ProductAdapter
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import model.PriceInfo

class ProductClickHandler(val fragment: ProductsFragment) : ProductAdapter.ProductSelectListener{
    override fun onProductSelected(product: PriceInfo) {
        product.productDetails.subscriptionOfferDetails?.let {
            val eligibleWithTrial = it[0]?.pricingPhases

            eligibleWithTrial?.let {
                val pricingPhaseList = eligibleWithTrial.pricingPhaseList
                pricingPhaseList?.let {
                    // If the first phase is null, the method returns without changing the text or
                    // forwarding the product.
                    val signUpPrice = pricingPhaseList[0] ?: return
                    if(signUpPrice.formattedPrice.startsWith("Free", true)){
                        val subscriptionPriceTense = IdGenerator.billingPeriodLabel(product.productDetails)
                        // Removes every non-digit, so a billing period of P7D becomes 7 and the
                        // title reads Start a 7-Day Free Trial.
                        val trialTiming = "[^0-9]".toRegex().replace(signUpPrice.billingPeriod, "")
                        fragment.binding.title.text = "Start a $trialTiming-Day Free Trial"
                        fragment.binding.priceMsg.text = "and then ${product.price}/${subscriptionPriceTense}"
                        fragment.binding.priceMsg.visibility = View.VISIBLE
                    } else{
                        fragment.binding.priceMsg.visibility = View.GONE
                        fragment.binding.title.text = "Get Premium"
                    }
                    // Forwarding happens only when the offer details and phase list are present,
                    // because a null at any level skips both the text update and this call.
                    fragment.productClickListener?.onProductSelected(product)
                }
            }
        }
    }
}
