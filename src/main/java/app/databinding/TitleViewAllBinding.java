/*
 * Binds a heading row. mapBindings fills three slots, and the title (slot 1) and view-all text
 * (slot 2) go to TitleActionsBindingBase. The root ConstraintLayout's tag is cleared before this
 * binding becomes the root tag. One pending bit drives a rebind that writes no value, with
 * dirtyFlags shared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class TitleViewAllBinding extends TitleActionsBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.tv_title, 1);
    viewIdMap.put(AppResources.id.tv_view_all, 2);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public TitleViewAllBinding(View view) {
    this(view, mapBindings(view, 3, viewIdMap));
  }

  private TitleViewAllBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (TextView) bindings[1],
        (TextView) bindings[2]
    );

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Replaces the -1 initializer with one bit, which executeBindings only clears.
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
