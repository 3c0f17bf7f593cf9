/*
 * Base binding for a heading row that holds a title and an action text view from a subclass, with
 * no component and tag index 0. The static inflate builds list_item_dashboard_heading through
 * DataBindingUtil and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rm.ai.legal.assistant.AppResources;

public abstract class TitleActionsBindingBase extends ViewDataBinding {

  public static final int defaultTagIndex = 0;

  // views
  public final TextView titleView;

  public final TextView actionView;

  public TitleActionsBindingBase(
      View view,
      TextView titleView,
      TextView actionView
  ) {
    super(null, view, defaultTagIndex);
    this.titleView = titleView;
    this.actionView = actionView;
  }

  public static TitleActionsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.list_item_dashboard_heading, parent, attach);
  }
}
