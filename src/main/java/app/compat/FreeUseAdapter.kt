/*
 * Shows a single free-use row whose background marks whether it is chosen. Tapping the row runs
 * ClickHandler kind 0, which requests a rebind of row 0, flips selected and, when selecting,
 * clears the owner fragment's product selection, so choosing the free row deselects any product.
 */
package app.compat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rm.ai.legal.assistant.R
import app.databinding.ConstraintBindingBase
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment

class FreeUseAdapter(
    val owner: ProductsFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on each bind to choose between bg_product_selected and bg_product.
     */
    var selected: Boolean = false

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ConstraintBindingBase>(
            layoutInflater,
            R.layout.list_item_free_use,
            parent,
            false
        )
        // The listener is attached once per created holder rather than on every bind, since it
        // needs only the adapter itself.
        itemBinding.root.setOnClickListener(ClickHandler(this, 0))
        return FreeUseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FreeUseViewHolder
        viewHolder.binding.rootLayout.apply {
            if (selected) {
                setBackgroundResource(R.drawable.bg_product_selected)
            } else {
                setBackgroundResource(R.drawable.bg_product)
            }
        }
    }

    class FreeUseViewHolder(val binding: ConstraintBindingBase) : RecyclerView.ViewHolder(binding.root)
}
