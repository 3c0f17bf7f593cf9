/*
 * Exposes the dashboard's RecyclerView as a final field, set once when the binding is built over
 * the given root view with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final RecyclerView recyclerView;
    public DashboardBaseBinding(View lifecycleOwner, RecyclerView recyclerView) {
        super(null, lifecycleOwner, 0);
        this.recyclerView = recyclerView;
    }

}
