/*
 * Exposes a Chip to accessibility as virtual id 0 and, under the conditions checked in m, id 1; p
 * gives id 1 a description, its bounds, a call to info.b and the chip's enabled state, and any
 * other id an empty description and the Chip.A0 bounds.
 */
package app.chip;

import B1.k_2;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.chip.e_2;

public final class ChipAccessibilityDelegate extends K1.a_2 {

    public final Chip chip;

    public ChipAccessibilityDelegate(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void m(ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        int ignored = Chip.W;
        int id = 0;
        if (this.chip.d()) {
            e_2 chipDrawable = this.chip.p;
            if (chipDrawable != null && chipDrawable.b3) {
                id = 1;
            }

            // Needs chip.d() true, chip.p non-null with b3 set, and chip.y non-null.
            if ((id != 0) && (this.chip.y != null)) {
                virtualViewIds.add(1);
            }

        }
    }

    @Override
    public final void p(int host, k_2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        if (host == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                info.n(closeIconContentDescription);
            } else {
                CharSequence chipContentDescription = this.chip.getText();
                // Without a close icon description the chip's text, or "" when empty, fills the
                // format string, and trim removes surrounding spaces.
                info.n(this.chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, TextUtils.isEmpty(chipContentDescription) ? "" : chipContentDescription).trim());
            }

            nodeInfo.setBoundsInParent(Chip.b(this.chip));
            info.b(B1.d_2.g);
            nodeInfo.setEnabled(this.chip.isEnabled());
        } else {
            info.n("");
            nodeInfo.setBoundsInParent(Chip.A0);
        }

    }
}
