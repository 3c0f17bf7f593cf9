package app.databinding;

import android.view.View;

import L1.i_2;

public abstract class LoadingBindingBase extends i_2 {

  public static final int defaultTagIndex = 0;

  public LoadingBindingBase(
      Object component,
      View view,
      int index
  ) {
    // Forwards component, view and index to the superclass unchanged.
    super(component, view, index);
  }
}
