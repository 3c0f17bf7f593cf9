package app.chat3;

import app.widgets.ItemSelectListener;

import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment;

public final class CategorySelectListener implements ItemSelectListener {
    public final GenerateFragment fragment;
    public final String[] options;

    public CategorySelectListener(GenerateFragment generateFragment, String[] options) {
        this.fragment = generateFragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(int index, String label) {
        this.fragment.getViewModel().selectedCategory.setValue(this.options[index]);
    }
}
