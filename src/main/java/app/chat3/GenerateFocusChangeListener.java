/*
 * Forwards focus gains on a view to an InputPresenter: whatever mode the listener was built with,
 * gaining focus calls presenter.onInputFocused and losing focus does nothing.
 */
package app.chat3;

import android.view.View;

import app.widgets.InputPresenter;

import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment;

public final class GenerateFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Chooses the switch branch in onFocusChange, but 0, 1 and every other value currently run the
     * same steps.
     */
    public final int mode;
    public final InputPresenter presenter;

    public GenerateFocusChangeListener(InputPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        InputPresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                int value0 = GenerateFragment.DEFAULT_VALUE;
                // Only a gain of focus is forwarded; when hasFocus is false the branch just
                // reaches break.
                if (hasFocus) {
                    presenter.onInputFocused();
                }
                break;
            case 1:
                int value1 = GenerateFragment.DEFAULT_VALUE;
                if (hasFocus) {
                    presenter.onInputFocused();
                }
                break;
            default:
                int value2 = GenerateFragment.DEFAULT_VALUE;
                if (hasFocus) {
                    presenter.onInputFocused();
                }
                break;
        }
    }
}
