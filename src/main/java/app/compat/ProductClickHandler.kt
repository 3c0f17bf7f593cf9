package app.compat

import academic.storage.IdGenerator
import android.view.View
import com.rm.ai.legal.assistant.presentation.ui.product.ProductAdapter
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import model.PriceInfo
import java.util.ArrayList
import p3.g_2
import p3.f_2

class ProductClickHandler(val fragment: ProductsFragment) : ProductAdapter.ProductSelectListener{
    /**
     * Only the first offer and its first pricing phase are read. If any link in that chain is
     * null, the selection is not forwarded.
     */
    override fun onProductSelected(product: PriceInfo) {
        product.productDetails.j?.let {
            val eligibleWithTrial = (it[0] as g_2?)?.c

            eligibleWithTrial?.let {
                val pricingPhaseList = (eligibleWithTrial.c) as ArrayList<f_2?>?
                pricingPhaseList?.let {
                    val signUpPrice = pricingPhaseList[0] ?: return
                    // This is a case-insensitive prefix match, so "free" and "FREE" also count.
                    if(signUpPrice.a.startsWith("Free", true)){
                        val subscriptionPriceTense = IdGenerator.billingPeriodLabel(product.productDetails)
                        // Only digits are kept, so "14 days" becomes "14". With no digits, the
                        // title reads "Start a -Day Free Trial".
                        val trialTiming = "[^0-9]".toRegex().replace(signUpPrice.c, "")
                        fragment.binding.titleText.text = "Start a $trialTiming-Day Free Trial"
                        fragment.binding.subtitleText.text = "and then ${product.price}/${subscriptionPriceTense}"
                        fragment.binding.subtitleText.visibility = View.VISIBLE
                    } else{
                        fragment.binding.subtitleText.visibility = View.GONE
                        fragment.binding.titleText.text = "Get Premium"
                    }
                    // The selection is forwarded in both branches, after the labels are set.
                    fragment.onProductClick.onProductSelected(product)
                }
            }
        }
    }
}
