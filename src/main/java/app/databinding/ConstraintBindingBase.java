package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import L1.i_2;

public abstract class ConstraintBindingBase extends i_2 {

  // views
  public final ConstraintLayout rootLayout;

  public ConstraintBindingBase(
      View view,
      ConstraintLayout rootLayout
  ) {
    // The component is always null and the index always 0; rootLayout is stored as passed.
    super(null, view, 0);
    this.rootLayout = rootLayout;
  }
}
