/*
 * Inflates the chat fragment layout, resolves its views by id into an 11-slot array and passes
 * seven of them to the base class. The constructor clears the root's plain tag, links the binding
 * to the root, sets dirtyFlags to 0x1 and requests a rebind. executeBindings() later resets the
 * mask to 0, and onFieldChange() leaves it there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ChatInputBinding extends ChatInputBaseBinding{
    /**
     * Slot numbers 1 to 10 index the array that mapBindings() returns, and the constructor's casts
     * rely on these exact pairings. For example, slot 8 must be et_message for the
     * TextInputEditText cast to hold.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.cl_form_container, 1);
        viewIds.put(AppResources.id.cv_button, 2);
        viewIds.put(AppResources.id.guideline_center, 3);
        viewIds.put(AppResources.id.btn_cancel, 4);
        viewIds.put(AppResources.id.btn_save, 5);
        viewIds.put(AppResources.id.cv_detail, 6);
        viewIds.put(AppResources.id.iv_send, 7);
        viewIds.put(AppResources.id.et_message, 8);
        viewIds.put(AppResources.id.compose_view, 9);
        viewIds.put(AppResources.id.rv_chat, 10);
    }

    public long dirtyFlags = -1L;

    public static ChatInputBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // With attach true the inflated root is added to container. The returned binding is the
        // one DataBindingUtil has registered for fragment_chat.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_chat, container, attach);
    }

    public ChatInputBinding(View lifecycleOwner) {
        // The size 11 is one more than the highest slot in viewIds.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 11, viewIds));
    }

    // Takes the views mapped once from the layout root
    private ChatInputBinding(View lifecycleOwner, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: buttons from slots 4 and
        // 5, the compose view from 9, the cards from 2 (button) and 6 (detail), the edit text from
        // 8 and the icon from 7.
        super(lifecycleOwner, (MaterialButton) views[4], (MaterialButton) views[5], (ComposeView) views[9], (CardView) views[2], (CardView) views[6], (TextInputEditText) views[8], (ImageView) views[7]);
        ConstraintLayout formContainer = (ConstraintLayout) views[1];
        Guideline centerGuideline = (Guideline) views[3];
        RecyclerView chatList = (RecyclerView) views[10];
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
