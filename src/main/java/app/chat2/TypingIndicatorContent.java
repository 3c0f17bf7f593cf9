package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls TypingIndicator again with the captured flags; the Integer argument is unboxed but
 * never used.
 */
public final class TypingIndicatorContent implements Function2 {
    public final int $changed;

    public TypingIndicatorContent(int $changed) {
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TypingIndicatorKt.TypingIndicator($composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
