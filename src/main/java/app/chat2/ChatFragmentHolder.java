/*
 * Wraps a ChatFragment in a final field so it can be handed to ConfirmDialog.
 */
package app.chat2;

import com.rm.ai.legal.assistant.presentation.ui.chat.ChatFragment;

public final class ChatFragmentHolder {
    public final ChatFragment fragment;

    public ChatFragmentHolder(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
