/*
 * Implements the search dialog binding over views the caller has already found, so no id lookup
 * runs in its constructor. Pending work is tracked in dirtyFlags, which executeBindings() clears
 * and hasPendingBindings() reads, both under the same lock. onFieldChange() returns false, so no
 * field change raises a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rm.ai.legal.assistant.AppResources;

public final class SearchDialogBinding extends SearchDialogBaseBinding{
    public static final SparseIntArray viewIds;
    static {
        // Assigns slots 1 to 7 to the dialog's ids; slot 0 is left for the root, as in the other
        // tables in this package.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.headLayouts, 1);
        viewIds.put(AppResources.id.headLayout, 2);
        viewIds.put(AppResources.id.textViewTitle, 3);
        viewIds.put(AppResources.id.searchView, 4);
        viewIds.put(AppResources.id.textViewError, 5);
        viewIds.put(AppResources.id.recyclerView, 6);
        viewIds.put(AppResources.id.buttonClose, 7);
    }

    public long dirtyFlags;

    /**
     * Views arrive already resolved; dirtyFlags starts at its default 0, so hasPendingBindings() is false until
     * some bit is set.
     */
    public SearchDialogBinding(View lifecycleOwner, MaterialButton button, LinearLayout headLayout, CardView cardView, RecyclerView recyclerView, EditText editText, TextView titleText) {
        // Unlike the mapping constructors, this one does not clear the root's tag, register the
        // binding on the root or request a rebind.
        super(lifecycleOwner, button, headLayout, cardView, recyclerView, editText, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask under the lock pairs with hasPendingBindings(), which reads it
            // under the same monitor.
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
