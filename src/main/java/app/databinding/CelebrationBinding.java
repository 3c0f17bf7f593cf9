/*
 * Finds the celebration dialog's views by id in the inflated tree, hands three of them to the base
 * class and tracks pending work in a one-bit dirty mask. The constructor maps the views, clears
 * the root's plain tag, links the binding to the root, marks itself dirty and asks for a rebind.
 * executeBindings() then resets the mask to 0, and onFieldChange() does not set it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.rm.ai.legal.assistant.AppResources;


public final class CelebrationBinding extends CelebrationBaseBinding{
    /**
     * Maps each layout id to its slot in the array mapBindings() fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.lav_celebration, 1);
        viewIds.put(AppResources.id.guideline, 2);
        viewIds.put(AppResources.id.tv_msg, 3);
        viewIds.put(AppResources.id.btn_ok, 4);
    }

    /**
     * This initializer runs right after the base constructor returns, and the constructor body
     * then overwrites it with 0x1.
     */
    public long dirtyFlags = -1L;

    public CelebrationBinding(View lifecycleOwner) {
        // The array size 5 is the highest slot in viewIds plus one, so views[4] (btn_ok) fits.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 5, viewIds));
    }

    // Takes the views mapped once from the layout root
    private CelebrationBinding(View lifecycleOwner, Object[] views) {
        super(lifecycleOwner, (MaterialButton) views[4], (LottieAnimationView) views[1], (android.widget.TextView) views[3]);
        Guideline guideline = (Guideline) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // The root's plain tag is cleared first; setRootTag() then stores this binding on the root
        // view so it can be found from that view.
        setRootTag(lifecycleOwner);
        // Shares the lock with executeBindings() and hasPendingBindings(); 0x1 keeps hasPendingBindings()
        // true until executeBindings() clears it.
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
        // Returning false means no observed field change marks this binding dirty.
        return false;
    }

}
