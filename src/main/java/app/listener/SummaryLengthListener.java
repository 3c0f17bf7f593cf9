/*
 * On each change, reads the length view's text and the view model from the binding at call time,
 * so a view model bound later is still reached.
 */
package app.listener;

import androidx.databinding.InverseBindingListener;

import app.ai.files.SummaryViewModel;
import app.databinding.UploadSectionBinding;

import static androidx.databinding.adapters.TextViewBindingAdapter.getTextString;

/** Two-way binding of the Summary screen's length text: a change is copied into summaryLength. */
public final class SummaryLengthListener implements InverseBindingListener {
    public final UploadSectionBinding owner;
    public final int mode;

    public SummaryLengthListener(UploadSectionBinding owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onChange() {
        String text = getTextString(owner.valueView);
        SummaryViewModel viewModel = owner.viewModel;
        // With no view model bound, the text is dropped and nothing else happens.
        if (viewModel != null) {
            viewModel.summaryLength.setValue(text);
        }
    }
}
