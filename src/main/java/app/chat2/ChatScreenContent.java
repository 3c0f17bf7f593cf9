package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChatScreen again with the captured messages, loading flag and item handlers (click =
 * regenerate, long click = review); ChatScreen takes no typing flag or content, and its delete
 * handler (default mask bit 16) keeps its default. The Integer argument is unboxed but not used.
 */
public final class ChatScreenContent implements Function2 {
    public final List messages;
    public final boolean $isLoading;
    public final boolean $isTyping;
    public final Function2 $content;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final int $changed;

    public ChatScreenContent(List $messages, boolean $isLoading, boolean $isTyping, Function2 $content, Function1 $onItemClick, Function1 $onItemLongClick, int $changed) {
        this.messages = $messages;
        this.$isLoading = $isLoading;
        this.$isTyping = $isTyping;
        this.$content = $content;
        this.$onItemClick = $onItemClick;
        this.$onItemLongClick = $onItemLongClick;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured $changed is forced on before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ChatMessageListKt.ChatScreen(this.messages, this.$isLoading, this.$onItemClick, this.$onItemLongClick, null, $composer, changedFlags, 16);
        return Unit.INSTANCE;
    }
}
