/*
 * Keeps five views of the feedback layout (submit button, chip group, divider, text field and
 * close image) in final fields filled once by the constructor. The divider is typed as a plain
 * View, so only View methods are available on it without a cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton button;
    public final ChipGroup chipGroup;
    public final android.view.View divider;
    public final TextInputEditText editText;
    public final android.widget.ImageView closeImage;
    public FeedbackBaseBinding(View lifecycleOwner, MaterialButton button, ChipGroup chipGroup, android.view.View divider, TextInputEditText editText, android.widget.ImageView closeImage) {
        super(null, lifecycleOwner, 0);
        this.button = button;
        this.chipGroup = chipGroup;
        this.divider = divider;
        this.editText = editText;
        this.closeImage = closeImage;
    }

}
