package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

import L1.i_2;

public final class SpinnerItemBinding extends SpinnerBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.textViewSpinnerItem, 1);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public SpinnerItemBinding(View view) {
    // 2 covers slot 0, the root ConstraintLayout, and slot 1, the spinner text view.
    this(view, i_2.P(view, 2, viewIdMap));
  }

  private SpinnerItemBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (AppCompatTextView) bindings[1]
    );

    ((ConstraintLayout) bindings[0]).setTag(null);

    U(view);

    synchronized (this) {
      // Only bit 1 is pending; K clears it and binds no values.
      dirtyFlags = 1;
    }
    S();
  }

  @Override
  public final void K() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean M() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean Q(
      Object object,
      int fieldId,
      int index
  ) {
    return false;
  }
}
