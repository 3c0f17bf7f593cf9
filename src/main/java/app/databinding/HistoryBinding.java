/*
 * Binds the history screen, whose layout has no data expressions: it finds the empty-state group
 * and history list by id and passes them to the base class. After construction one dirty bit
 * triggers a single pass of executeBindings, which only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.AppResources;

public final class HistoryBinding extends AbstractHistoryBinding {

    public static final SparseIntArray sViewIdIndex;

    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(AppResources.id.group_empty, 1);
        sViewIdIndex.put(AppResources.id.iv_empty, 2);
        sViewIdIndex.put(AppResources.id.tv_empty_msg, 3);
        sViewIdIndex.put(AppResources.id.rv_history, 4);
    }

    public long dirtyFlags = -1L;

    public HistoryBinding(View view) {
        this(view, mapBindings(view, 5, sViewIdIndex));
    }

    private HistoryBinding(View view, Object[] views) {
        // Slot 1 is group_empty and slot 4 is rv_history; slots 2 and 3 are located but kept only
        // in the array.
        super(view, (Group) views[1], (RecyclerView) views[4]);

        ConstraintLayout layout = (ConstraintLayout) views[0];
        layout.setTag(null);
        setRootTag(view);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object observable, int localFieldId, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

}
