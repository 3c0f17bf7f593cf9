/*
 * Base binding for a price card. It keeps seven views from a subclass as public final fields, plus
 * a mutable priceInfo that the subclass reads when rebinding. It passes no component and tag index
 * 0 to ViewDataBinding. Assigning priceInfo directly sets no dirty bit by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

import model.PriceInfo;

public abstract class PriceItemBindingBase extends ViewDataBinding {

  // views
  public final LinearLayout nameContainer;

  public final CardView cardContainer;

  public final TextView nameView;

  public final TextView trialDaysView;

  public final TextView saveView;

  public final TextView priceDetailView;

  public final TextView unitView;

  // data
  public PriceInfo priceInfo;

  public PriceItemBindingBase(
      View view,
      LinearLayout nameContainer,
      CardView cardContainer,
      TextView nameView,
      TextView trialDaysView,
      TextView saveView,
      TextView priceDetailView,
      TextView unitView
  ) {
    super(null, view, 0);
    this.nameContainer = nameContainer;
    this.cardContainer = cardContainer;
    this.nameView = nameView;
    this.trialDaysView = trialDaysView;
    this.saveView = saveView;
    this.priceDetailView = priceDetailView;
    this.unitView = unitView;
  }
}
