package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import model.DocumentCategory;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateBindingBase extends ViewDataBinding {

  // views
  public final CardView cardView;

  public final ImageView templateImage;

  // data
  public DocumentCategory templateInfo;

  public TemplateBindingBase(
      View view,
      CardView cardView,
      ImageView templateImage
  ) {
    // The component is always null and the index always 0; templateInfo stays null until it is
    // assigned.
    super(null, view, 0);
    this.cardView = cardView;
    this.templateImage = templateImage;
  }

  /** Sets the shown template and schedules the rebind that writes its texts. */
  public abstract void setTemplateInfo(DocumentCategory templateInfo);
}
