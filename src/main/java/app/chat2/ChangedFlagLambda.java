package app.chat2;

import S.S0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ShowTypingIndicator again with the captured flags; the Integer argument is unboxed but
 * never used.
 */
public final class ChangedFlagLambda implements Function2 {
    public final int $changed;

    public ChangedFlagLambda(int $changed) {
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 $composer = (S.o_2) obj;
        ((Integer) obj2).intValue();
        TypingIndicator.ShowTypingIndicator(S0_2.a(this.$changed | 1), $composer);
        return Unit.INSTANCE;
    }
}
