/*
 * Binds a loading layout made of a CardView root and one progress bar. mapBindings fills two
 * slots, the bar is read from slot 1, and the root tag is set before one rebind is requested. No
 * data is bound; executeBindings and hasPendingBindings share only dirtyFlags, under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.rm.ai.legal.assistant.AppResources;


public final class LoadingBarBinding extends LoadingBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.indeterminateBar, 1);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public LoadingBarBinding(View view) {
    // Two slots: 0 for the root card, 1 for the progress bar.
    this(view, mapBindings(view, 2, viewIdMap));
  }

  private LoadingBarBinding(
      View view, Object[] bindings
  ) {
    super(
        null,
        view,
        0
    );

    ProgressBar progressBar = (ProgressBar) bindings[1];

    ((CardView) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Only bit 1 is pending; executeBindings clears it and changes no view.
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
