/*
 * Binds the upload card to four LiveData values of a SummaryViewModel. isLoading drives the
 * loading overlay's visibility, while outputFormat, summaryLength and title are written into
 * titleView, valueView and the button. Each LiveData is registered in its own slot, 0 to 3. When a
 * value changes, onFieldChange sets bit 1, 2, 4 or 8, and the next executeBindings rereads only
 * the values whose masks match. Bit 32, set by the constructor, makes the first pass read
 * everything and attach the two text listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ai.files.SummaryViewModel;
import app.callback.OutputFormatListener;
import app.listener.SummaryLengthListener;

public final class UploadSectionBinding extends AbstractCardBinding {

  /**
   * Slots 5 to 18 come from ids; slots 1 to 4 are filled from binding tags, and slot 0 is the
   * root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(AppResources.id.cv_btn, 5);
    viewIdMap.put(AppResources.id.iv_section_icon, 6);
    viewIdMap.put(AppResources.id.tv_section_title, 7);
    viewIdMap.put(AppResources.id.container_upload, 8);
    viewIdMap.put(AppResources.id.iv_cloud, 9);
    viewIdMap.put(AppResources.id.tv_upload_header, 10);
    viewIdMap.put(AppResources.id.tv_upload_sub, 11);
    viewIdMap.put(AppResources.id.iv_summary_length_icon, 12);
    viewIdMap.put(AppResources.id.tv_summary_length_title, 13);
    viewIdMap.put(AppResources.id.cv_length, 14);
    viewIdMap.put(AppResources.id.iv_output_format, 15);
    viewIdMap.put(AppResources.id.tv_output_formate, 16);
    viewIdMap.put(AppResources.id.cv_output_format, 17);
    viewIdMap.put(AppResources.id.animationView, 18);
  }

  // views
  public final TextView titleView;
  public final TextView valueView;
  public final LinearLayout loadingOverlay;
  // listeners
  public final OutputFormatListener formatListener = new OutputFormatListener(this, 8);
  /**
   * Both listeners are created by field initializers before the constructor body runs, so they
   * exist when the first executeBindings attaches them.
   */
  public final SummaryLengthListener lengthListener = new SummaryLengthListener(this, 6);
  // bind flag
  public long dirtyFlags = -1L;

  public UploadSectionBinding(View view) {
    // 19 slots: the root, four tagged views and the fourteen ids above.
    this(view, mapBindings(view, 19, viewIdMap));
  }

  private UploadSectionBinding(
      View view, Object[] bindings
  ) {
    super(
        view,
        (Button) bindings[1],
        (FrameLayout) bindings[8],
        (CardView) bindings[14],
        (CardView) bindings[17],
        (TextView) bindings[10]
    );

    LottieAnimationView animationView = (LottieAnimationView) bindings[18];
    CardView cvBtn = (CardView) bindings[5];
    ImageView ivCloud = (ImageView) bindings[9];
    ImageView ivOutputFormat = (ImageView) bindings[15];
    ImageView ivSectionIcon = (ImageView) bindings[6];
    ImageView ivSummaryLengthIcon = (ImageView) bindings[12];
    TextView tvOutputFormate = (TextView) bindings[16];
    TextView tvSectionTitle = (TextView) bindings[7];
    TextView tvSummaryLengthTitle = (TextView) bindings[13];
    TextView tvUploadSub = (TextView) bindings[11];

    button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Initialize layout bindings
    titleView = (TextView) bindings[2];
    titleView.setTag(null);
    valueView = (TextView) bindings[3];
    valueView.setTag(null);
    loadingOverlay = (LinearLayout) bindings[4];
    loadingOverlay.setTag(null);
    // These fields point at the same view objects as valueView, titleView and loadingOverlay, so
    // either name reaches one view.
    lengthText = valueView;
    formatText = titleView;
    progressBar = loadingOverlay;
    // These three are found with findViewById instead of the bindings array, and each is null if
    // its id is not in this layout.
    successCard = view.findViewById(com.rm.ai.legal.assistant.R.id.success_card);
    errorCard = view.findViewById(com.rm.ai.legal.assistant.R.id.error_card);
    resultText = view.findViewById(com.rm.ai.legal.assistant.R.id.result_text);

    setRootTag(view);

    // The -1 initializer is overwritten here. Only bit 32 stays pending, and every mask in
    // executeBindings includes 32, so the first executeBindings touches all views.
    synchronized (this) {
      dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock, so a bit set by onFieldChange after this point
    // stays pending for the next executeBindings instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Initialize view models
    SummaryViewModel viewModel = this.viewModel;

    // Initialize string values
    String lengthValue = null;
    String titleValue = null;
    String buttonTitle = null;

    // View condition flag
    boolean isVisible = false;

    // 63 covers bits 1 to 32, so any registered change or the initial bit enters this block.
    if ((dirtyFlags & 63) != 0) {
      // 49 = 1 | 16 | 32, so a loading change, bit 16 or the initial bit rereads isLoading. Masks
      // 50, 52 and 56 pair bits 2, 4 and 8 with the same 16 and 32.
      long conditionFlag = dirtyFlags & 49;
      LiveData liveData;

      // Conditional binding for hiding and showing of view
      if (conditionFlag != 0) {
        liveData = viewModel != null ? viewModel.isLoading : null;
        // Slots 0 to 3 passed to updateRegistration match the fieldId cases in onFieldChange, which
        // set bits 1, 2, 4 and 8.
        updateRegistration(0, liveData);
        // Registering before reading means a replaced viewModel moves the observer to the new
        // LiveData.
        Boolean loading = liveData != null ? (Boolean) liveData.getValue() : null;

        // A null viewModel, LiveData or value counts as false, so the loading overlay is GONE
        // until isLoading holds true.
        isVisible = loading == null ? false : loading;
        if (conditionFlag != 0) {
          if (isVisible) {
            // Bits 128 and 64 record the branch taken; the visibility write below uses isVisible
            // directly.
            dirtyFlags |= 128;
          } else {
            dirtyFlags |= 64;
          }
        }
      }
      if ((dirtyFlags & 50) != 0) {
        if (viewModel != null) {
          liveData = viewModel.outputFormat;
        } else {
          liveData = null;
        }
        updateRegistration(1, liveData);
        if (liveData != null) {
          // The value is cast to String; if viewModel or the LiveData is null, titleValue stays
          // null and the text is cleared.
          titleValue = (String) liveData.getValue();
        }
      }
      if ((dirtyFlags & 52) != 0) {
        if (viewModel != null) {
          liveData = viewModel.summaryLength;
        } else {
          liveData = null;
        }
        updateRegistration(2, liveData);
        if (liveData != null) {
          lengthValue = (String) liveData.getValue();
        }
      }
      if ((dirtyFlags & 56) != 0) {
        if (viewModel != null) {
          liveData = viewModel.title;
        } else {
          liveData = null;
        }
        updateRegistration(3, liveData);
        if (liveData != null) {
          buttonTitle = (String) liveData.getValue();
        }
      }
    }

    // Executing button text binding
    if ((dirtyFlags & 56) != 0) {
      // Example: flags 1 give 1 & 56, 1 & 50 and 1 & 52 all zero, but 1 & 49 = 1, so an isLoading
      // change rewrites only visibility.
      TextViewBindingAdapter.setText(button, buttonTitle);
    }
    // Executing desired text
    if ((dirtyFlags & 50) != 0) {
      TextViewBindingAdapter.setText(titleView, titleValue);
    }
    // The text listeners are attached only when bit 32 is set, which the constructor does.
    if ((dirtyFlags & 32) != 0) {
      // On the first pass, titleView's text is written before formatListener is attached, but
      // valueView's is written after lengthListener is. So only a change to valueView's text there
      // can reach its listener.
      TextViewBindingAdapter.setTextWatcher(titleView, null, null, null, formatListener);
      TextViewBindingAdapter.setTextWatcher(valueView, null, null, null, lengthListener);
    }
    // Executing desired text
    if ((dirtyFlags & 52) != 0) {
      TextViewBindingAdapter.setText(valueView, lengthValue);
    }
    // Executing desired visibility
    if ((dirtyFlags & 49) != 0) {
      // GONE, not INVISIBLE, so the overlay takes no layout space while not loading.
      int visibility = isVisible ? View.VISIBLE : View.GONE;
      loadingOverlay.setVisibility(visibility);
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
    // Returning true tells ViewDataBinding to schedule a rebind; an unknown fieldId or a nonzero
    // index returns false.
    boolean isOutdated = false;
    switch (fieldId) {
      case 0: {
        LiveData liveData = (LiveData) object;
        // Example: fieldId 2 with index 0 sets bit 4, and 4 & 52 is nonzero, so only valueView is
        // rewritten.
        if (index == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return isOutdated;
      }
      case 1: {
        LiveData liveData = (LiveData) object;
        if (index == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return isOutdated;
      }
      case 2: {
        LiveData liveData = (LiveData) object;
        if (index == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return isOutdated;
      }
      case 3: {
        LiveData liveData = (LiveData) object;
        if (index == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return isOutdated;
      }
    }
    return isOutdated;
  }
}
