/*
 * Resolves the feedback layout's eight id-mapped views, plus its root, into a nine-slot array and
 * passes five of them to the base class. The constructor then clears the root's plain tag, links
 * the binding to the root, sets dirtyFlags to 0x1 and asks for a rebind. executeBindings() clears
 * the mask, and onFieldChange() does not set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class FeedbackBinding extends FeedbackBaseBinding{
    /**
     * Slots are fixed by this table; for example, cg_feedback_type in slot 5 is the view the
     * constructor casts to ChipGroup.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.iv_feedback, 1);
        viewIds.put(AppResources.id.iv_close, 2);
        viewIds.put(AppResources.id.divider, 3);
        viewIds.put(AppResources.id.tv_msg, 4);
        viewIds.put(AppResources.id.cg_feedback_type, 5);
        viewIds.put(AppResources.id.til_feedback, 6);
        viewIds.put(AppResources.id.et_feedback, 7);
        viewIds.put(AppResources.id.btn_submit, 8);
    }

    public long dirtyFlags = -1L;

    public FeedbackBinding(View lifecycleOwner) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 9, viewIds));
    }

    // Takes the views mapped once from the layout root
    private FeedbackBinding(View lifecycleOwner, Object[] views) {
        // Arguments follow the base constructor's order: the button from slot 8, the chips from 5,
        // the divider from 3, the edit text from 7 and the close image from 2.
        super(lifecycleOwner, (MaterialButton) views[8], (ChipGroup) views[5], (View) views[3], (TextInputEditText) views[7], (ImageView) views[2]);
        ImageView feedbackIcon = (ImageView) views[1];
        TextInputLayout feedbackLayout = (TextInputLayout) views[6];
        TextView messageText = (TextView) views[4];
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
            // Any nonzero bit counts as pending, so both the initial -1 and the constructor's 0x1
            // report true.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
