/*
 * Base binding that stores the inner ConstraintLayout given by a subclass and passes no component
 * and tag index 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;

  public ConstraintBindingBase(
      View view,
      ConstraintLayout rootLayout
  ) {
    super(null, view, 0);
    this.rootLayout = rootLayout;
  }
}
