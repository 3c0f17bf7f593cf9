/*
 * Base binding for a spinner row that stores the item text view given by a subclass and gives
 * ViewDataBinding no component and tag index 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBindingBase extends ViewDataBinding {

  public static final int defaultTagIndex = 0;

  // views
  public final AppCompatTextView spinnerTextView;

  public SpinnerBindingBase(
      View view,
      AppCompatTextView spinnerTextView
  ) {
    super(null, view, defaultTagIndex);
    this.spinnerTextView = spinnerTextView;
  }
}
