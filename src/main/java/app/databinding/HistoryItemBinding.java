/*
 * Binds a history row. The public constructor maps the view tree into eight slots, and the private
 * one passes the container, two image views and four text views to HistoryItemBindingBase. One
 * dirty bit then triggers a single rebind that writes nothing, with dirtyFlags shared under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

public final class HistoryItemBinding extends HistoryItemBindingBase {

  /**
   * Slots 1 to 7 for the named views; slot 0 holds the root CardView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.cl_history_container, 1);
    viewIdMap.put(AppResources.id.tv_detail, 2);
    viewIdMap.put(AppResources.id.tv_result, 3);
    viewIdMap.put(AppResources.id.tv_date, 4);
    viewIdMap.put(AppResources.id.iv_delete, 5);
    viewIdMap.put(AppResources.id.iv_copy, 6);
    viewIdMap.put(AppResources.id.tv_view, 7);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public HistoryItemBinding(View view) {
    this(view, mapBindings(view, 8, viewIdMap));
  }

  private HistoryItemBinding(
      View view, Object[] bindings
  ) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 6 comes before
    // 5, and slot 4 before 2 and 3.
    super(
        view,
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[6],
        (ImageView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[7]
    );

    ((CardView) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Only bit 1 is pending after construction; executeBindings clears it and writes to no view.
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
