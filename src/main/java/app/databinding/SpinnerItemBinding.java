/*
 * Binds a spinner item row. mapBindings fills two slots: the text view in slot 1 goes to
 * SpinnerBindingBase, and the root ConstraintLayout in slot 0 has its tag cleared. One pending bit
 * then triggers a rebind that sets no values. executeBindings and hasPendingBindings share
 * dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public final class SpinnerItemBinding extends SpinnerBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.textViewSpinnerItem, 1);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public SpinnerItemBinding(View view) {
    // Two slots: the root and the spinner text view.
    this(view, mapBindings(view, 2, viewIdMap));
  }

  private SpinnerItemBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (AppCompatTextView) bindings[1]
    );

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Only bit 1 is pending; executeBindings clears it and binds no values.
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
