/*
 * Dismisses the dialog whichever button `which` names. The mode only decides which static constant
 * is read first, so every mode, known or not, ends in the same dismiss call.
 */
package app.ai.files;

import android.content.DialogInterface;

import com.rm.ai.legal.assistant.presentation.ui.generate.GenerateFragment;
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity;
import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                int summaryArg = SummaryFragment.DEFAULT_ARG;
                break;
            case 1:
                int generateValue = GenerateFragment.DEFAULT_VALUE;
                break;
            default:
                int marker = MainActivity.zeroMarker;
        }
        // Runs after the switch for every mode, so no branch can skip dismissal.
        dialog.dismiss();
    }
}
