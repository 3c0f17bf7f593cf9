/*
 * Binds a template card. mapBindings fills six slots: the card and image go to
 * TemplateBindingBase, and the two text views are kept here. setTemplateInfo stores a
 * DocumentCategory, sets bit 1 and requests a rebind. executeBindings then snapshots and clears
 * the flags and, when bit 1 or 2 is set, writes the category's title and description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import model.DocumentCategory;

public final class TemplateItemBinding extends TemplateBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 0 to 2 are not in this table; mapBindings fills them from the views' own binding tags,
    // and those tags are cleared below.
    viewIdMap.put(AppResources.id.iv_template, 3);
    viewIdMap.put(AppResources.id.iv_arrow, 4);
    viewIdMap.put(AppResources.id.guideline_center, 5);
  }

  // views
  public final TextView nameView;
  public final TextView descriptionView;
  // bind flag
  public long dirtyFlags = -1L;

  public TemplateItemBinding(View view) {
    this(view, mapBindings(view, 6, viewIdMap));
  }

  private TemplateItemBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (CardView) bindings[0],
        (ImageView) bindings[3]
    );

    Guideline guideLine = (Guideline) bindings[5];
    ImageView ivArrow = (ImageView) bindings[4];

    cardView.setTag(null);

    // Initialize layout bindings
    nameView = (TextView) bindings[1];
    nameView.setTag(null);
    descriptionView = (TextView) bindings[2];
    descriptionView.setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Bit 2 lies inside mask 3, so the first executeBindings writes both text views, with null values if
      // templateInfo is still unset.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Initialize string values
    DocumentCategory templateInfo = this.templateInfo;
    // After construction the flags are 2 (2 & 3 = 2); after setTemplateInfo they include 1 (1 & 3
    // = 1). Both cases write the two texts.
    long conditionFlag = dirtyFlags & 3;
    String descriptionValue = null;
    String nameValue = null;

    if (conditionFlag != 0 && templateInfo != null) {
      descriptionValue = templateInfo.description;
      nameValue = templateInfo.title;
    }

    if (conditionFlag != 0) {
      // Executing desired text
      TextViewBindingAdapter.setText(nameView, nameValue);
      TextViewBindingAdapter.setText(descriptionView, descriptionValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(
      Object object,
      int fieldId,
      int index
  ) {
    return false;
  }

  @Override
  public void setTemplateInfo(DocumentCategory templateInfo) {
    this.templateInfo = templateInfo;
    synchronized (this) {
      // OR keeps any bit still pending, such as the constructor's 2, so one pass covers both.
      dirtyFlags |= 1;
    }
    requestRebind();
  }
}
