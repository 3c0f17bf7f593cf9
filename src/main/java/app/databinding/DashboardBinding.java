/*
 * Builds the dashboard binding by mapping the layout's views into a two-slot array: slot 0 holds
 * the root ConstraintLayout and slot 1 holds rvDashboard. After wiring the views, the constructor
 * marks the binding dirty and requests a rebind. executeBindings() only resets the mask to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class DashboardBinding extends DashboardBaseBinding{
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.rvDashboard, 1);
    }

    public long dirtyFlags = -1L;

    public DashboardBinding(View lifecycleOwner) {
        // The size 2 covers the single entry in viewIds plus the root slot. If the view is absent
        // its slot stays null, and the cast passes that null on to the base class.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 2, viewIds));
    }

    // Takes the views mapped once from the layout root
    private DashboardBinding(View lifecycleOwner, Object[] views) {
        super(lifecycleOwner, (RecyclerView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(lifecycleOwner);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
