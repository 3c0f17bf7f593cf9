package app.databinding;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Same two-button holder as ConstraintButtonsBinding, for a LinearLayout root.
 */
public final class LinearButtonsBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public LinearButtonsBinding(LinearLayout rootView, MaterialButton firstButton,
      MaterialButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

}
