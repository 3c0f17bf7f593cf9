/*
 * Writes the option picked in a chooser into the summary view model's outputFormat, looking the
 * value up by position in the items array given at construction.
 */
package app.ai.files;

import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment;

import widgets.OptionSelectedListener;

/**
 * Stores the chosen entry of items in outputFormat. The label argument is ignored.
 */
public final class SummaryFormatChoiceListener implements OptionSelectedListener {
    public final SummaryFragment fragment;
    public final String[] items;

    public SummaryFormatChoiceListener(SummaryFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onOptionSelected(int position, String label) {
        int defaultArg = SummaryFragment.DEFAULT_ARG;
        SummaryViewModel viewModel = this.fragment.getViewModel();
        String[] items = this.items;
        // Position must index items; an out-of-range position throws
        // ArrayIndexOutOfBoundsException before outputFormat changes.
        String item = items[position];
        // setValue must run on the main thread, so this listener relies on being called there.
        viewModel.outputFormat.setValue(item);
    }
}
