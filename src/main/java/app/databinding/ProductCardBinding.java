/*
 * Binds a product card. Five mapped slots supply a root ConstraintLayout, an inner
 * ConstraintLayout kept by ConstraintBindingBase, a CardView and two further views. One pending
 * bit drives a rebind that writes nothing. dirtyFlags, guarded by the instance lock, is the only
 * state that executeBindings and hasPendingBindings touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;


public final class ProductCardBinding extends ConstraintBindingBase {

  /**
   * Slots 1 to 4; slot 0 is the outer root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.cv_product, 1);
    viewIdMap.put(AppResources.id.cl_card_container, 2);
    viewIdMap.put(AppResources.id.tv_name, 3);
    viewIdMap.put(AppResources.id.tv_price, 4);
  }

  // bind flag
  public long dirtyFlags = -1L;

  public ProductCardBinding(View view) {
    this(view, mapBindings(view, 5, viewIdMap));
  }

  private ProductCardBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (ConstraintLayout) bindings[2]
    );

    CardView cvProduct = (CardView) bindings[1];
    TextView tvName = (TextView) bindings[3];
    // Slot 4 is cast to ImageView, so the view with id tv_price must be an ImageView, or
    // construction throws ClassCastException.
    ImageView tvPrice = (ImageView) bindings[4];

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(view);

    synchronized (this) {
      // Only bit 1 is pending; executeBindings just clears it and binds no values.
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
