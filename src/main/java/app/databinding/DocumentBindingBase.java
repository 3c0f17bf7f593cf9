/*
 * Base binding for a document row. It stores the icon card, icon image, title and date views
 * handed in by a subclass, and passes no component and tag index 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class DocumentBindingBase extends ViewDataBinding {

  /**
   * Tag index passed to the ViewDataBinding constructor.
   */
  public static final int defaultTagIndex = 0;

  // views
  public final CardView iconContainer;

  public final ImageView documentIcon;

  public final TextView titleView;

  public final TextView dateView;

  public DocumentBindingBase(
      View view,
      CardView iconContainer,
      ImageView documentIcon,
      TextView titleView,
      TextView dateView
  ) {
    super(null, view, defaultTagIndex);
    this.iconContainer = iconContainer;
    this.documentIcon = documentIcon;
    this.titleView = titleView;
    this.dateView = dateView;
  }
}
