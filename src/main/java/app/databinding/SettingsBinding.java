/*
 * Binds the settings layout: the view is mapped into 19 slots through sViewsWithIds, eleven go to
 * the FragmentSettingsBinding constructor, seven more are read into locals only, and slot 0 is the
 * root. No field is observed, so a rebind is requested once and executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.R;

public final class SettingsBinding extends FragmentSettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public SettingsBinding(View view) {
        // 19 is one past the highest slot, 18; a smaller count would put the bindings[18] read out
        // of range.
        this(view, mapBindings(view, 19, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private SettingsBinding(View view, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException; for example R.id.ll_terms maps to slot 8 and is read as a
        // LinearLayout.
        super(view,
                (View) bindings[4],
                (View) bindings[14],
                (View) bindings[9],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[8],
                (TextView) bindings[18]);

        this.dirtyFlags = -1L;
        ConstraintLayout clContact = (ConstraintLayout) bindings[2];
        ConstraintLayout clExit = (ConstraintLayout) bindings[16];
        ConstraintLayout clShare = (ConstraintLayout) bindings[12];
        ConstraintLayout clTerms = (ConstraintLayout) bindings[7];
        CardView cvContactUs = (CardView) bindings[1];
        CardView cvShareApp = (CardView) bindings[11];
        CardView cvTerms = (CardView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 has no entry in the map and was read above as the root LinearLayout; its tag is
        // cleared before the root tag is set.
        this.setRootTag(view);
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings() reports true until executeBindings()
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int fieldId, int changeId) {
        // False means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is still set; read under the same lock that executeBindings() uses.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; the method only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.cv_contact_us, 1);
        sViewsWithIds.put(R.id.cl_contact, 2);
        sViewsWithIds.put(R.id.ll_contact_us, 3);
        sViewsWithIds.put(R.id.divider_contact_us, 4);
        sViewsWithIds.put(R.id.ll_rate_us, 5);
        sViewsWithIds.put(R.id.cv_terms, 6);
        sViewsWithIds.put(R.id.cl_terms, 7);
        sViewsWithIds.put(R.id.ll_terms, 8);
        sViewsWithIds.put(R.id.divider_terms, 9);
        sViewsWithIds.put(R.id.ll_privacy, 10);
        sViewsWithIds.put(R.id.cv_share_app, 11);
        sViewsWithIds.put(R.id.cl_share, 12);
        sViewsWithIds.put(R.id.ll_restore, 13);
        sViewsWithIds.put(R.id.divider_share, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.cl_exit, 16);
        sViewsWithIds.put(R.id.ll_exit, 17);
        sViewsWithIds.put(R.id.tvAppVersion, 18);
    }
}
