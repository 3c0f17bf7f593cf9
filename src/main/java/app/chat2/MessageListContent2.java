package app.chat2;

import S.S0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls renderMessageList again with the captured messages, loading and typing flags, content and
 * item handlers; the Integer argument is unboxed but not used.
 */
public final class MessageListContent2 implements Function2 {
    public final List messages;
    public final boolean $isLoading;
    public final boolean $isTyping;
    public final Function2 $content;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final int $changed;

    public MessageListContent2(List $messages, boolean $isLoading, boolean $isTyping, Function2 $content, Function1 $onItemClick, Function1 $onItemLongClick, int $changed) {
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
        S.o_2 $composer = (S.o_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured $changed is forced on before S0_2.a.
        int changedFlags = S0_2.a(this.$changed | 1);
        ChatMessageListKt.renderMessageList(this.messages, this.$isLoading, this.$isTyping, this.$content, this.$onItemClick, this.$onItemLongClick, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
