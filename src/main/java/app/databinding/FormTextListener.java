package app.databinding;

import app.chat3.ChatViewModel;
import L1.d_2;
import M1.b_2;

/**
 * Copies one form field's text into the bound view model; mode picks the field.
 */
public final class FormTextListener implements d_2{

    public final RequestFormBinding owner;
    public final int mode;

    public FormTextListener(RequestFormBinding owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 pushes the first dropdown's text into the view model, any other mode the second input's text
    @Override
    public final void k() {
        switch (this.mode) {
            case 0:
                // The text is read before the null checks, so it is read even when nothing
                // receives it.
                String text = b_2.a(((FormBaseBinding) this.owner).firstDropdown);
                ChatViewModel viewModel = ((FormBaseBinding) this.owner).viewModel;
                // With no view model or no state holder, the text is dropped without error.
                if (viewModel != null) {
                    androidx.lifecycle.C_2 agentNameState = viewModel.agentNameState;
                    if (agentNameState != null) {
                        agentNameState.g(text);
                        return;
                    }
                }
                break;

            // Every mode other than 0, negative ones included, lands here.
            default:
                String secondText = b_2.a(((FormBaseBinding) this.owner).secondInput);
                ChatViewModel secondViewModel = ((FormBaseBinding) this.owner).viewModel;
                if (secondViewModel != null) {
                    androidx.lifecycle.C_2 draft = secondViewModel.draft;
                    if (draft != null) {
                        draft.g(secondText);
                        return;
                    }
                }
                break;
        }
    }
}
