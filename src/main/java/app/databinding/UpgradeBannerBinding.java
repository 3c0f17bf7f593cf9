/*
 * Maps the upgrade banner layout, a ConstraintLayout root with one tv_upgrade text, into a
 * two-slot array, and builds on SimpleBindingBase with no stored view fields. After clearing the
 * root's plain tag and linking the binding to the root, it sets dirtyFlags to 0x1 and requests a
 * rebind. executeBindings() then resets the mask to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class UpgradeBannerBinding extends SimpleBindingBase{
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.tv_upgrade, 1);
    }

    public long dirtyFlags = -1L;

    public UpgradeBannerBinding(View lifecycleOwner) {
        // Two slots: the root at 0 and tv_upgrade at 1.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 2, viewIds));
    }

    // Takes the views mapped once from the layout root
    private UpgradeBannerBinding(View lifecycleOwner, Object[] views) {
        super(null, lifecycleOwner, 0);
        TextView upgradeText = (TextView) views[1];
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
        // There is no observed field, so nothing marks the binding dirty again.
        return false;
    }

}
