/*
 * Keeps the request form's dropdowns, text inputs and content panel in step with a
 * GenerateViewModel in both directions. Observer callbacks in onFieldChange set per-field dirty
 * bits, and executeBindings takes and clears those bits under the lock, re-reads only the LiveData
 * whose bits are set and writes the values into the views. Five text listeners created with this
 * binding carry user edits the other way. The first pass, triggered from the constructor,
 * registers every observer and attaches the listeners; later passes touch only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rm.ai.legal.assistant.AppResources;
import app.chat3.GenerateViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

/**
 * Binds the request form to a GenerateViewModel through seven observed LiveData fields. Each field
 * owns one bit of dirtyFlags (0x1 to 0x40), and bit 0x100 forces a full rebind.
 */
public final class RequestFormBinding extends FormBaseBinding {

    /**
     * Only views without a binding expression are mapped by id, starting at slot 8; slots 1 to 7
     * hold the views the layout binds, and slot 0 is the root.
     */
    public static final SparseIntArray sViewIdIndex;

    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(AppResources.id.cv_btn, 8);
        sViewIdIndex.put(AppResources.id.tv_title, 9);
        sViewIdIndex.put(AppResources.id.cv_detail, 10);
        sViewIdIndex.put(AppResources.id.til_topic, 11);
        sViewIdIndex.put(AppResources.id.til_details, 12);
        sViewIdIndex.put(AppResources.id.cv_country, 13);
        sViewIdIndex.put(AppResources.id.til_language, 14);
        sViewIdIndex.put(AppResources.id.til_country, 15);
        sViewIdIndex.put(AppResources.id.cv_agent, 16);
        sViewIdIndex.put(AppResources.id.til_agent, 17);
        sViewIdIndex.put(AppResources.id.animationView, 18);
        sViewIdIndex.put(AppResources.id.tv_output, 19);
    }

    /**
     * Each listener is built with this binding and an index from 0 to 4; all five are attached as
     * text watchers only during the first full rebind.
     */
    public final FormTextListener agentListener = new FormTextListener(this, 0);

    public final FormTextListener countryListener = new FormTextListener(this, 1);

    public final FormTextListener languageListener = new FormTextListener(this, 2);

    public final FormTextListener detailsListener = new FormTextListener(this, 3);

    public final FormTextListener topicListener = new FormTextListener(this, 4);

    public long dirtyFlags = -1L;

    public final LinearLayout contentLayout;

    public RequestFormBinding(View view) {
        this(view, mapBindings(view, 20, sViewIdIndex));
    }

    private RequestFormBinding(View view, Object[] views) {
        super(view, (MaterialAutoCompleteTextView) views[6], (MaterialAutoCompleteTextView) views[5],
                (MaterialAutoCompleteTextView) views[4], (Button) views[1], (TextInputEditText) views[3],
                (TextInputEditText) views[2], (TextInputLayout) views[17], (TextInputLayout) views[15],
                (TextInputLayout) views[14], (TextInputLayout) views[11], (TextView) views[19]);

        firstDropdown.setTag(null);
        secondDropdown.setTag(null);
        thirdDropdown.setTag(null);
        submitButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        // Slot 7 is kept here rather than in the base class because its visibility is bound to the
        // loading value.
        contentLayout = (LinearLayout) views[7];
        contentLayout.setTag(null);
        setRootTag(view);

        synchronized (this) {
            // Only 0x100 is set, yet every mask in executeBindings includes it, so the first pass
            // reads all seven LiveData fields and attaches the listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the field inside the lock means a change reported while views
            // are being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // With no view model each LiveData reference below is null, its observer is unregistered,
        // every view receives null text and the content panel is hidden.
        GenerateViewModel viewModel = this.viewModel;
        String topicValue = null;
        String detailsValue = null;
        String selectionValue = null;
        int contentVisibility = 0;
        String countryValue = null;
        String languageValue = null;
        String agentValue = null;

        // 0x100 marks the initial full rebind; the lower bits mark changed view model values
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask joins one field's own bit with 0x80 and 0x100. Example: after loading
            // alone changes, dirtyFlags is 0x2; 0x2 & 0x181 is 0, so details is skipped, while 0x2
            // & 0x182 is nonzero, so loading is re-read and only the panel's visibility is updated
            // later.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.results : null;
                // The first argument is the local field id that onFieldChange later receives for
                // this LiveData; registering again replaces any earlier observer in that slot.
                updateRegistration(0, liveData);
                detailsValue = liveData != null ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> liveData =
                        viewModel != null ? viewModel.loading : null;
                updateRegistration(1, liveData);
                Boolean value = liveData != null ? liveData.getValue() : null;
                boolean boolValue = value != null && value;
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= boolValue ? 0x400L : 0x200L;
                }
                // While loading is true the content panel shows; a null, unset or false value
                // makes it GONE, taking no layout space.
                contentVisibility = boolValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.draft : null;
                updateRegistration(2, liveData);
                topicValue = liveData != null ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.selectedCountry : null;
                updateRegistration(3, liveData);
                selectionValue = liveData != null ? liveData.getValue() : null;
            }

            // Slot 4 observes the same selectedCountry LiveData as slot 3, and both results are
            // written into secondDropdown.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.selectedCountry : null;
                updateRegistration(4, liveData);
                countryValue = liveData != null ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.agentNameState : null;
                updateRegistration(5, liveData);
                agentValue = liveData != null ? liveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.selectedLanguage : null;
                updateRegistration(6, liveData);
                languageValue = liveData != null ? liveData.getValue() : null;
            }
        }

        // The order of these writes, not of the reads above, decides what a view ends with:
        // secondDropdown gets the country value here and the selection value below.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(secondDropdown, countryValue);
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are attached only on the full rebind, so later partial passes never add
            // another listener to the same view.
            TextViewBindingAdapter.setTextWatcher(firstDropdown, null, null, null, agentListener);
            TextViewBindingAdapter.setTextWatcher(secondDropdown, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(thirdDropdown, null, null, null, languageListener);
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, detailsListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, topicListener);
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so rewriting an unchanged value does not disturb the cursor.
            TextViewBindingAdapter.setText(secondDropdown, selectionValue);
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(thirdDropdown, languageValue);
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(firstDropdown, agentValue);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(secondInput, topicValue);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(firstInput, detailsValue);
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // Reached only when the loading block ran, since both test 0x182, so contentVisibility
            // always holds the value computed there.
            contentLayout.setVisibility(contentVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object observable, int localFieldId, int fieldId) {
        // localFieldId is the id given to updateRegistration, so case numbers must match the
        // registration order in executeBindings; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onFieldChangeViewModelDetails((LiveData<?>) observable, fieldId);

            case 1:
                return onFieldChangeViewModelLoading((LiveData<?>) observable, fieldId);

            case 2:
                return onFieldChangeViewModelTopic((LiveData<?>) observable, fieldId);

            case 3:
                return onFieldChangeViewModelSelection((LiveData<?>) observable, fieldId);

            case 4:
                return onFieldChangeViewModelCountry((LiveData<?>) observable, fieldId);

            case 5:
                return onFieldChangeViewModelAgent((LiveData<?>) observable, fieldId);

            case 6:
                return onFieldChangeViewModelLanguage((LiveData<?>) observable, fieldId);
        }
        // An unknown id changes no bit and triggers no rebind.
        return false;
    }

    // Field id 0 stands for any change of the observed value
    private boolean onFieldChangeViewModelDetails(LiveData<?> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelLoading(LiveData<?> observable, int fieldId) {
        // Sets bit 0x2, which executeBindings reads for the loading flag and the panel's
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelTopic(LiveData<?> observable, int fieldId) {
        // Sets bit 0x4 for the draft value shown in secondInput.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelSelection(LiveData<?> observable, int fieldId) {
        // Sets bit 0x8, the selection slot that also refreshes secondDropdown.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelCountry(LiveData<?> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelAgent(LiveData<?> observable, int fieldId) {
        // Sets bit 0x20 for agentNameState, written into firstDropdown.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelLanguage(LiveData<?> observable, int fieldId) {
        // Sets bit 0x40 for selectedLanguage, written into thirdDropdown.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
