/*
 * Click handler that closes a popup and then opens a confirmation dialog on the captured chat
 * fragment.
 */
package app.chat2;

import android.view.View;
import android.widget.PopupWindow;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.rm.ai.legal.assistant.presentation.component.dialog.ConfirmDialog;
import com.rm.ai.legal.assistant.presentation.ui.chat.ChatFragment;

public final class ShowConfirmDialogListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final ChatFragment fragment;

    public ShowConfirmDialogListener(PopupWindow popupWindow, ChatFragment fragment) {
        this.popupWindow = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The popup is dismissed before the dialog is built, so it stays closed even if showing
        // the dialog fails.
        popupWindow.dismiss();
        ChatFragment chatFragment = fragment;
        try {
            ChatFragmentHolder holder = new ChatFragmentHolder(chatFragment);
            new ConfirmDialog(holder).show(chatFragment.getChildFragmentManager(), "ConfirmDialog");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
        }
    }
}
