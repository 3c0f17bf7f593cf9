/*
 * Carries the request form's views plus a mutable reference to the GenerateViewModel they are
 * bound to. The views are three dropdowns, a submit button, two text inputs with their layouts, a
 * third layout, the document type's layout and a hidden output text. All view fields are final and
 * set once by the constructor. viewModel starts null and can be replaced at any time, so code that
 * reads it must check for null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.chat3.GenerateViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialAutoCompleteTextView firstDropdown;
    public final MaterialAutoCompleteTextView secondDropdown;
    public final MaterialAutoCompleteTextView thirdDropdown;
    public final Button submitButton;
    /**
     * This field is not final: it is assigned after construction and stays null until then.
     */
    public GenerateViewModel viewModel;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    /** The document type's field (til_topic), cleared of its error once a type is given. */
    public final TextInputLayout draftInputLayout;
    /** The generated document's text (a hidden view of the form). */
    public final TextView originalOutput;
    public FormBaseBinding(View lifecycleOwner, MaterialAutoCompleteTextView firstDropdown, MaterialAutoCompleteTextView secondDropdown, MaterialAutoCompleteTextView thirdDropdown, Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout draftInputLayout, TextView originalOutput) {
        // Reserves 7 local field slots with the base class for observed values, whereas the other
        // base bindings in this package reserve 0.
        super(null, lifecycleOwner, 7);
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.draftInputLayout = draftInputLayout;
        this.originalOutput = originalOutput;
    }

}
