/*
 * Wires chips added directly to the ChipGroup into its check handling and unwires them on removal,
 * then forwards each event to previousListener if one is set.
 */
package app.chip;

import A1.W_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;

    public ViewGroup.OnHierarchyChangeListener previousListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (parent == this.chipGroup && child instanceof Chip) {
            // A chip without an id gets a generated one, because the calls below and the group's
            // check listener use chip ids.
            if (child.getId() == View.NO_ID) {
                WeakHashMap viewMap = W_2.a;
                child.setId(View.generateViewId());
            }

            Chip chip = (Chip) child;
            if (chip.isChecked()) {
                ChipGroup chipGroup = (ChipGroup) parent;
                // A chip already checked when added is reported to the group through b with its
                // id.
                chipGroup.b(chip.getId());
            }

            chip.setOnCheckedChangeListenerInternal(this.chipGroup.C);
        }

        if (previousListener != null) {
            previousListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            Chip chip = (Chip) child;
            // Clearing the listener stops a removed chip from reaching the group.
            chip.setOnCheckedChangeListenerInternal(null);
        }

        if (previousListener != null) {
            previousListener.onChildViewRemoved(parent, child);
        }
    }
}
