/*
 * Binds a confirm dialog with a title, a message and yes/no buttons. The public constructor maps
 * the view tree into five slots, and the private one reads the views, tags the root and requests
 * one rebind. executeBindings and hasPendingBindings share dirtyFlags under the instance lock, and
 * no data object is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding extends ObjectBindingBase {

  /**
   * Gives the slot in the bindings array for each view id; slot 0 holds the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.tv_title, 1);
    viewIdMap.put(AppResources.id.tv_msg, 2);
    viewIdMap.put(AppResources.id.btn_yes, 3);
    viewIdMap.put(AppResources.id.btn_no, 4);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public ConfirmDialogBinding(View view) {
    // Five slots: the root plus the four ids above.
    this(view, mapBindings(view, 5, viewIdMap));
  }

  private ConfirmDialogBinding(
      View view, Object[] bindings
  ) {
    super(
        null,
        view,
        0
    );

    AppCompatButton btnNo = (AppCompatButton) bindings[4];
    AppCompatButton btnYes = (AppCompatButton) bindings[3];
    TextView tvMsg = (TextView) bindings[2];
    TextView tvTitle = (TextView) bindings[1];

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Leaves one pending bit; executeBindings only clears it, since no view values are bound.
      dirtyFlags = 1;
    }
    requestRebind();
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
    return false;
  }
}
