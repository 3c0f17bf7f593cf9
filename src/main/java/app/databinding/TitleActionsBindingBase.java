package app.databinding;

import android.view.View;
import android.widget.TextView;

import L1.i_2;

public abstract class TitleActionsBindingBase extends i_2 {

  public static final int defaultTagIndex = 0;

  // views
  public final TextView titleView;

  public final TextView actionView;

  public TitleActionsBindingBase(
      View view,
      TextView titleView,
      TextView actionView
  ) {
    // Component is always null and the index is defaultTagIndex (0); both views are stored as
    // passed.
    super(null, view, defaultTagIndex);
    this.titleView = titleView;
    this.actionView = actionView;
  }
}
