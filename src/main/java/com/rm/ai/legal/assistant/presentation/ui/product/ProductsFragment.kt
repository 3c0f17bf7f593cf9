/*
 * Shows the subscription paywall as a full-screen dialog that cannot be cancelled. It lists the
 * products that MainActivity's view model already holds. setupProductList builds the adapter only
 * when both the binding and the product list exist, so it is called from onAttach, which has the
 * list, and again from onViewCreated, which has the binding. The headline and price line come from
 * the first product's first pricing phase. Buttons hand off to ProductButtonClickListener by
 * action code, and dismissing clears the application's paywall-showing flag.
 */
package com.rm.ai.legal.assistant.presentation.ui.product

import academic.storage.IdGenerator
import app.compat.FreeUseAdapter
import app.compat.ProductButtonClickListener
import app.compat.ProductClickHandler
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import app.databinding.AbstractSubscriptionBinding
import model.PriceInfo

class ProductsFragment : DialogFragment() {

    lateinit var binding: AbstractSubscriptionBinding
    /**
     * Left uninitialized when the view model has no product list at attach time, which makes
     * setupProductList do nothing.
     */
    lateinit var productList: List<PriceInfo>
    lateinit var adapter: ProductAdapter
    /**
     * From the "CurrentPlan" argument, passed to the adapter.
     */
    var currentPlan: String? = null
    var productClickListener: ProductAdapter.ProductSelectListener? = null

    companion object

    /**
     * An ISO-8601 trial period of "P7D" has its non-digits stripped to "7", giving "Start a 7-day
     * free trial" above the first product's price and period label; any other first phase hides
     * the price line and shows "Get Premium".
     */
    fun setupProductList() {
        if (this::binding.isInitialized) {
            if (this::productList.isInitialized) {
                adapter = ProductAdapter(productList, currentPlan, ProductClickHandler(this))
                if (productList.isNotEmpty()) {
                    productList[0].apply {
                        val pricingPhase =
                            productDetails
                                .subscriptionOfferDetails
                                ?.get(0)
                                ?.pricingPhases
                                ?.pricingPhaseList
                                ?.get(0)
                        // With no offer or phase, the headline keeps its layout text, but the
                        // adapter is still attached.
                        if (pricingPhase != null) {
                            // A trial is recognised only by a formatted price starting with
                            // "Free", in any letter case.
                            if (pricingPhase.formattedPrice.startsWith("Free", true)) {
                                val billingPeriod = IdGenerator.billingPeriodLabel(productDetails)
                                val trialDays = Regex("[^0-9]").replace(pricingPhase.billingPeriod, "")
                                binding.title.text = "Start a $trialDays-day free trial"
                                binding.priceMsg.text = "and then $price/$billingPeriod"
                                binding.priceMsg.visibility = View.VISIBLE
                            } else {
                                binding.priceMsg.visibility = View.GONE
                                // The instance is not kept.
                                FreeUseAdapter(this@ProductsFragment)
                                binding.title.text = "Get Premium"
                            }
                        }
                    }
                }
                binding.rvProducts.adapter = adapter
            }
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // The activity must implement ProductSelectListener and be a MainActivity. The product list
            // must already be loaded to be listed; before that the sheet lists none.
            productClickListener = requireActivity() as ProductAdapter.ProductSelectListener
            // Returning here skips setupProductList entirely.
            productList = (requireActivity() as MainActivity).viewModel.productDetails.value ?: return
            setupProductList()
        } catch (e: ClassCastException) {
            // Rethrown with the activity in the message when either cast fails.
            throw ClassCastException(("$activity must implement OnArticleSelectedListener"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Back presses and outside taps do not close the paywall.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { bundle ->
            currentPlan = bundle.getString("CurrentPlan")
        }
        binding = AbstractSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whatever closed the dialog.
        super.onDismiss(dialog)
        (requireActivity().application as AIDocumentGeneratorApplication).isShowingPaywall = false
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's container to fill the window, and does nothing if the parent is
        // not a ViewGroup.
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        parent.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until setupProductList finds a trial.
        binding.priceMsg.visibility = View.GONE
        // The instance is not kept.
        FreeUseAdapter(this)
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.tvSkip.setOnClickListener(ProductButtonClickListener(this, 0))

        // Second call, now that the binding exists; the list must already have been loaded in
        // onAttach.
        setupProductList()

        binding.btnContinue.setOnClickListener(ProductButtonClickListener(this, 1))
        binding.tvPolicy.setOnClickListener(ProductButtonClickListener(this, 2))
        binding.tvTerms.setOnClickListener(ProductButtonClickListener(this, 3))
    }

}
