/*
 * Implements the welcome binding over views the caller already holds, passing the root layout and
 * pager straight to the base class. No id lookup, root tagging or rebind request happens here.
 * executeBindings() only clears the mask, under the same lock that hasPendingBindings() uses to
 * read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rm.ai.legal.assistant.AppResources;

public final class WelcomeBinding extends WelcomeBaseBinding{
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Maps vp_welcome to slot 1, leaving slot 0 for the root as the other tables in this
        // package do.
        viewIds.put(AppResources.id.vp_welcome, 1);
    }

    public long dirtyFlags;

    /**
     * Views arrive resolved, and dirtyFlags starts at 0, so hasPendingBindings() stays false until a bit is
     * set.
     */
    public WelcomeBinding(View lifecycleOwner, ConstraintLayout layout, ViewPager2 pager) {
        super(lifecycleOwner, layout, pager);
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
