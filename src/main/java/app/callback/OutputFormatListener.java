/*
 * Copies the text of the binding's titleView into the bound SummaryViewModel's outputFormat each
 * time the inverse binding reports a change, so edits in the view flow back into the view model.
 */
package app.callback;

import androidx.databinding.InverseBindingListener;

import app.ai.files.SummaryViewModel;
import app.databinding.UploadSectionBinding;

import static androidx.databinding.adapters.TextViewBindingAdapter.getTextString;

/** Two-way binding of the Summary screen's format text: a change is copied into outputFormat. */
public final class OutputFormatListener implements InverseBindingListener {
    public final UploadSectionBinding owner;
    public final int mode;

    public OutputFormatListener(UploadSectionBinding owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onChange() {
        String text = getTextString(owner.titleView);
        SummaryViewModel viewModel = owner.viewModel;
        // Before any view model is bound, owner.viewModel is null, and the edited text is dropped
        // rather than stored.
        if (viewModel != null) {
            viewModel.outputFormat.setValue(text);
        }
    }
}
