/*
 * Stores the country picked from a list in the generate fragment's view model, taking it from
 * options by the picked index.
 */
package app.chat3;

import app.widgets.ItemSelectListener;

import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment;

public final class CountrySelectListener implements ItemSelectListener {
    public final GenerateFragment fragment;
    public final String[] options;

    public CountrySelectListener(GenerateFragment generateFragment, String[] options) {
        this.fragment = generateFragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(int index, String label) {
        // The label is ignored. The index must fall within options or the array access throws, and
        // setValue needs the main thread.
        this.fragment.getViewModel().selectedCountry.setValue(this.options[index]);
    }
}
