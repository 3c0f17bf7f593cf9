package app.databinding;

import android.view.View;

import L1.i_2;

public abstract class ObjectBindingBase extends i_2 {

  public ObjectBindingBase(
      Object component,
      View view,
      int index
  ) {
    // Forwards component, view and index to the superclass unchanged.
    super(component, view, index);
  }
}
