/*
 * Binds the template screen, which has a tab row and a RecyclerView. The static inflate goes
 * through DataBindingUtil with fragment_template, and the public constructor maps five slots. The
 * RecyclerView in slot 4 is handed to RecyclerBindingBase, and the other views are only read into
 * locals. One pending bit drives a rebind that writes nothing, with dirtyFlags shared under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class TemplateTabsBinding extends RecyclerBindingBase {

  /**
   * Slots 1 to 4 for the tab row, the two tab labels and the list; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.ll_tabs, 1);
    viewIdMap.put(AppResources.id.tv_popular, 2);
    viewIdMap.put(AppResources.id.tv_all, 3);
    viewIdMap.put(AppResources.id.rv_template, 4);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public TemplateTabsBinding(View view) {
    this(view, mapBindings(view, 5, viewIdMap));
  }

  private TemplateTabsBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (RecyclerView) bindings[4]
    );

    LinearLayout llTabs = (LinearLayout) bindings[1];
    TextView tvAll = (TextView) bindings[3];
    TextView tvPopular = (TextView) bindings[2];

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Bit 1 is the only pending bit after construction; executeBindings clears it without
      // touching any view.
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

  /**
   * Returns the binding DataBindingUtil creates for fragment_template, cast to this class; attach
   * decides whether the root joins parent.
   */
  public static TemplateTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_template, parent, attach);
  }
}
