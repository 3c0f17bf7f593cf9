/*
 * Maps the language list layout, a LinearLayout root with three id-mapped children, into a
 * four-slot array and passes the list and search view to the base class. The constructor then
 * clears the root's plain tag, links the binding to the root, sets dirtyFlags to 0x1 and requests
 * a rebind. That rebind ends with executeBindings() resetting the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class LanguageListBinding extends LanguageListBaseBinding{
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.til_language, 1);
        viewIds.put(AppResources.id.searchView, 2);
        viewIds.put(AppResources.id.listView, 3);
    }

    public long dirtyFlags = -1L;

    public LanguageListBinding(View lifecycleOwner) {
        // Four slots: the root at 0, then til_language, searchView and listView at 1 to 3.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 4, viewIds));
    }

    // Takes the views mapped once from the layout root
    private LanguageListBinding(View lifecycleOwner, Object[] views) {
        super(lifecycleOwner, (ListView) views[3], (SearchView) views[2]);
        TextInputLayout languageLayout = (TextInputLayout) views[1];
        ((LinearLayout) views[0]).setTag(null);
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
