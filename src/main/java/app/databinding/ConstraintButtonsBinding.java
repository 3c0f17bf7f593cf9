/*
 * Holds two Material buttons from a layout whose root is a ConstraintLayout, in final fields set
 * once by the constructor.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ConstraintButtonsBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public ConstraintButtonsBinding(ConstraintLayout rootView, MaterialButton firstButton,
      MaterialButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

}
