/*
 * Turns a click into a call on an ActionPresenter, choosing the action by a mode fixed at
 * construction. Mode 2 makes the clicked view unclickable and then calls confirm. Every other
 * mode, including values outside 0 to 7, calls close. The constant each close branch reads from
 * SummaryFragment or GenerateFragment does not change the call made, so all close branches behave
 * the same.
 */
package app.ai.files;

import android.view.View;

import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment;
import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment;

import widgets.ActionPresenter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 2 confirms; any other int, negative values included, ends
     * in close.
     */
    public final int mode;
    /**
     * The presenter receives both confirm and close, so one listener per button can share a
     * presenter.
     */
    public final ActionPresenter presenter;

    public ActionClickListener(ActionPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ActionPresenter presenter = this.presenter;
                int defaultArg = SummaryFragment.DEFAULT_ARG;
                presenter.close();
                break;
            }
            case 1: {
                ActionPresenter presenter = this.presenter;
                int defaultArg = SummaryFragment.DEFAULT_ARG;
                presenter.close();
                break;
            }
            case 2:
                // Block repeated clicks before confirming.
                view.setClickable(false);
                // The view stays unclickable after confirm returns, because this listener never
                // makes it clickable again. A second tap on the same view therefore cannot confirm
                // twice.
                this.presenter.confirm();
                break;
            case 3: {
                ActionPresenter presenter = this.presenter;
                int defaultValue = GenerateFragment.DEFAULT_VALUE;
                presenter.close();
                break;
            }
            case 4: {
                ActionPresenter presenter = this.presenter;
                int defaultValue = GenerateFragment.DEFAULT_VALUE;
                presenter.close();
                break;
            }
            case 5: {
                ActionPresenter presenter = this.presenter;
                int defaultValue = GenerateFragment.DEFAULT_VALUE;
                presenter.close();
                break;
            }
            case 6: {
                ActionPresenter presenter = this.presenter;
                int defaultValue = GenerateFragment.DEFAULT_VALUE;
                presenter.close();
                break;
            }
            case 7: {
                ActionPresenter presenter = this.presenter;
                int defaultValue = GenerateFragment.DEFAULT_VALUE;
                presenter.close();
                break;
            }
            // Reached for mode values below 0 or above 7, and still closes just like modes 0, 1
            // and 3 to 7.
            default: {
                ActionPresenter presenter = this.presenter;
                int defaultValue = GenerateFragment.DEFAULT_VALUE;
                presenter.close();
            }
        }
    }
}
