/*
 * Pass-through ViewDataBinding base that hands component, root view and tag index to the
 * superclass unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {

  public SimpleBindingBase(
      Object component,
      View view,
      int index
  ) {
    super(component, view, index);
  }
}
