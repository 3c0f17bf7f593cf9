package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.rm.ai.legal.assistant.data.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls MessageItem again with the captured index, message, selection mode, check, rendered and
 * delete handlers, so all seven captured values must match that call's parameter order.
 */
public final class MessageItemContent implements Function2 {
    public final int $index;
    public final Message $message;
    public final boolean $isLoading;
    public final Function2 $content;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final int $changed;

    public MessageItemContent(int $index, Message $message, boolean $isLoading, Function2 $content, Function1 $onClick, Function1 $onLongClick, int $changed) {
        this.$index = $index;
        this.$message = $message;
        this.$isLoading = $isLoading;
        this.$content = $content;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured $changed is forced on before updateChangedFlags; the Integer argument
        // is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MessageItemKt.MessageItem(this.$index, this.$message, this.$isLoading, this.$content, this.$onClick, this.$onLongClick, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
