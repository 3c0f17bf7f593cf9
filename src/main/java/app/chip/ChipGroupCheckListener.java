package app.chip;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup chipGroup;

    public ChipGroupCheckListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!this.chipGroup.I) {
            // With no checked ids and y set, d gets true and c gets false for this chip, skipping
            // the branch below.
            if (this.chipGroup.getCheckedChipIds().isEmpty() && this.chipGroup.y) {
                this.chipGroup.d(buttonView.getId(), true);
                this.chipGroup.c(buttonView.getId(), false);
            } else {
                int chipId = buttonView.getId();
                if (isChecked) {
                    int checkedChipId = this.chipGroup.H;
                    // When H holds a different chip and x is set, that chip goes to d with false
                    // before the new id goes to ChipGroup.a.
                    if (checkedChipId != View.NO_ID && checkedChipId != chipId && chipGroup.x) {
                        this.chipGroup.d(checkedChipId, false);
                    }

                    ChipGroup.a(chipGroup, chipId);
                } else if (chipGroup.H == chipId) {
                    ChipGroup.a(chipGroup, View.NO_ID);
                }

            }
        }
    }
}
