/*
 * Concrete document-row binding whose caller supplies the four views directly rather than through
 * mapBindings. No data is bound. dirtyFlags is the only state, and executeBindings and
 * hasPendingBindings read or clear it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rm.ai.legal.assistant.AppResources;

public final class DocumentItemBinding extends DocumentBindingBase {

  /**
   * Slots 1 to 4 for the icon card, icon, title and date ids.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.ll_icon_container, 1);
    viewIdMap.put(AppResources.id.iv_document_icon, 2);
    viewIdMap.put(AppResources.id.tv_title, 3);
    viewIdMap.put(AppResources.id.tv_date, 4);
  }

  // bind flag
  public long dirtyFlags;

  /**
   * dirtyFlags starts at 0 and no bit is set here, so hasPendingBindings is false; executeBindings only clears
   * the flags.
   */
  public DocumentItemBinding(
      View view, CardView llIconContainer, ImageView ivDocumentIcon, TextView tvTitle,
      TextView tvDate
  ) {
    super(
        view,
        llIconContainer,
        ivDocumentIcon,
        tvTitle,
        tvDate
    );
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
    // No observed fields exist, so a field change never marks this binding dirty.
    return false;
  }
}
