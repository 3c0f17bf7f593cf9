package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.model.DocumentCategory;
import L1.i_2;

public abstract class TemplateBindingBase extends i_2 {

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
}
