/*
 * Thin ViewDataBinding base that forwards component, root view and tag index to the superclass
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectBindingBase extends ViewDataBinding {

  public ObjectBindingBase(
      Object component,
      View view,
      int index
  ) {
    super(component, view, index);
  }
}
