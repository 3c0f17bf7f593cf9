/*
 * Gives direct access to seven views of the chat input layout: cancel and save buttons, a Compose
 * host, two cards, the message field and the send icon. The constructor stores each one once in a
 * final field, in the order its parameters arrive. Swapping two arguments of the same type, such
 * as the two cards, would still compile but would bind the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final ComposeView composeView;
    public final CardView buttonCardView;
    public final CardView detailCardView;
    public final TextInputEditText messageInput;
    public final android.widget.ImageView sendIcon;
    public ChatInputBaseBinding(View lifecycleOwner, MaterialButton cancelButton, MaterialButton saveButton, ComposeView composeView, CardView buttonCardView, CardView detailCardView, TextInputEditText messageInput, android.widget.ImageView sendIcon) {
        super(null, lifecycleOwner, 0);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.composeView = composeView;
        this.buttonCardView = buttonCardView;
        this.detailCardView = detailCardView;
        this.messageInput = messageInput;
        this.sendIcon = sendIcon;
    }

}
