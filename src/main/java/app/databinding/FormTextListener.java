/*
 * Pushes a form view's current text back into a LiveData of the owner's view model when data
 * binding reports that the view changed. onChange() picks the source view and the target LiveData
 * by mode, then reads the text with getTextString(). It sets the value only if both the view model
 * and that LiveData are non-null; otherwise the text is dropped.
 */
package app.databinding;

import app.chat3.GenerateViewModel;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import static androidx.databinding.adapters.TextViewBindingAdapter.getTextString;

/**
 * Copies one form field's text into the bound view model; mode picks the field: 0 agent, 1 country,
 * 2 language, 3 details, any other the document type.
 */
public final class FormTextListener implements InverseBindingListener {

    public final RequestFormBinding owner;
    public final int mode;

    public FormTextListener(RequestFormBinding owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.mode) {
            case 0:
                // The text is read before the null checks, so it is fetched even when there is
                // nowhere to write it.
                String text = getTextString(this.owner.firstDropdown);
                GenerateViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> agentNameState = viewModel.agentNameState;
                    if (agentNameState != null) {
                        // setValue() must run on the main thread, as LiveData requires.
                        agentNameState.setValue(text);
                        return;
                    }
                }
                break;

            case 1:
                write(this.owner.secondDropdown, this.owner.viewModel == null ? null : this.owner.viewModel.selectedCountry);
                break;

            case 2:
                write(this.owner.thirdDropdown, this.owner.viewModel == null ? null : this.owner.viewModel.selectedLanguage);
                break;

            case 3:
                // Mode 3 reads firstInput and writes it to results; for example, typing "abc"
                // leaves results holding "abc".
                write(this.owner.firstInput, this.owner.viewModel == null ? null : this.owner.viewModel.results);
                break;

            // Every other mode, negative ones included, lands here.
            default:
                // The default branch reads secondInput and writes it to draft, using the same
                // steps as case 0.
                String secondText = getTextString(this.owner.secondInput);
                GenerateViewModel secondViewModel = this.owner.viewModel;
                if (secondViewModel != null) {
                    MutableLiveData<String> draft = secondViewModel.draft;
                    if (draft != null) {
                        draft.setValue(secondText);
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Shared by modes 1 to 3. A null target, as when viewModel is null, turns the call into a
     * no-op once the text has been read.
     */
    private static void write(android.widget.TextView view, MutableLiveData<String> target) {
        String text = getTextString(view);
        if (target != null) {
            target.setValue(text);
        }
    }
}
