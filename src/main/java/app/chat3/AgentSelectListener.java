package app.chat3;

import app.widgets.ItemSelectListener;

import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment;

public final class AgentSelectListener implements ItemSelectListener {
    public final GenerateFragment fragment;
    public final String[] options;

    public AgentSelectListener(GenerateFragment generateFragment, String[] options) {
        this.fragment = generateFragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(int index, String label) {
        this.fragment.getViewModel().selectedOption.setValue(this.options[index]);
    }
}
