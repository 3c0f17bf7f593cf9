/*
 * Binds a price card whose caller passes the seven views directly; the only value ever written is
 * priceInfo's name into nameView. executeBindings snapshots and clears dirtyFlags under the
 * instance lock, then writes the name only when bit 1 or 2 was set. hasPendingBindings reads the
 * same field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import model.PriceInfo;

public final class PriceItemBinding extends PriceItemBindingBase {

  /**
   * Slots 2 to 8 for the card, the name container and the detail views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.cl_card_container, 2);
    viewIdMap.put(AppResources.id.ll_name_continer, 3);
    viewIdMap.put(AppResources.id.tv_trial_days, 4);
    viewIdMap.put(AppResources.id.tv_save, 5);
    viewIdMap.put(AppResources.id.ll_price_container, 6);
    viewIdMap.put(AppResources.id.tv_price_detail, 7);
    viewIdMap.put(AppResources.id.tv_unit, 8);
  }

  // bind flag
  public long dirtyFlags;

  /**
   * Unlike most bindings here, dirtyFlags starts at 0 and the constructor sets no bit, so hasPendingBindings is
   * false right after construction.
   */
  public PriceItemBinding(
      View view, LinearLayout llNameContiner, CardView clCardContainer, TextView tvName,
      TextView tvPriceDetail, TextView tvSave, TextView tvTrialDays, TextView tvUnit
  ) {
    super(
        view,
        llNameContiner,
        clCardContainer,
        tvName,
        tvTrialDays,
        tvSave,
        tvPriceDetail,
        tvUnit
    );
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing inside the lock keeps any bit set during the write below for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Initialize string values
    PriceInfo priceInfo = this.priceInfo;
    // Bits 1 and 2 both select the name write. Flags 2 give 2 & 3 = 2, so the text is set; flags 4
    // give 0, so nameView is left alone.
    long conditionFlag = dirtyFlags & 3;
    String nameValue = null;

    // A null priceInfo leaves nameValue null, so the text is cleared rather than skipped.
    if (conditionFlag != 0 && priceInfo != null) {
      nameValue = priceInfo.getName();
    }

    if (conditionFlag != 0) {
      // Executing desired text
      TextViewBindingAdapter.setText(nameView, nameValue);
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
