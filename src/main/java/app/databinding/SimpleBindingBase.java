package app.databinding;

import android.view.View;

import L1.i_2;

public abstract class SimpleBindingBase extends i_2 {

  public SimpleBindingBase(
      Object component,
      View view,
      int index
  ) {
    // Forwards all three arguments to the superclass unchanged.
    super(component, view, index);
  }
}
