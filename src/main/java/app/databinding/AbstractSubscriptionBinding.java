/*
 * Base data-binding class for the subscription layout. It keeps the layout's views as final
 * fields, exposing the buy button's title and message texts as title and priceMsg, and inflates
 * the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.AppResources;

/**
 * The paywall layout's binding (fragment_products): the products list, the buy button with its two
 * lines, skip, and the policy and terms links.
 */
public abstract class AbstractSubscriptionBinding extends ViewDataBinding {
    public final LinearLayout btnContinue;
    public final RecyclerView rvProducts;
    public final TextView priceMsg;
    public final TextView title;
    public final TextView tvPolicy;
    public final TextView tvSkip;
    public final TextView tvTerms;

    protected AbstractSubscriptionBinding(View root, LinearLayout llBuyButton, RecyclerView rvProducts,
            TextView tvBtnMsg, TextView tvBtnTitle, TextView tvPolicy, TextView tvSkip, TextView tvTerms) {
        // Passes no binding component and zero observable fields to ViewDataBinding.
        super(null, root, 0);
        this.btnContinue = llBuyButton;
        this.rvProducts = rvProducts;
        this.priceMsg = tvBtnMsg;
        this.title = tvBtnTitle;
        this.tvPolicy = tvPolicy;
        this.tvSkip = tvSkip;
        this.tvTerms = tvTerms;
    }

    /**
     * Returns the binding that DataBindingUtil makes for fragment_products. With attach true the
     * root is added to container, which may be null when attach is false.
     */
    public static AbstractSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_products, container, attach);
    }
}
