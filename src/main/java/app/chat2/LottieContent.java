package app.chat2;

import S.S0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls LottieAnimation again with the captured modifier and $changed, lowest bit forced on.
 */
public final class LottieContent implements Function2 {
    public final e0.n_2 $modifier;
    public final int $changed;

    public LottieContent(e0.n_2 $modifier, int $changed) {
        this.$modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 $composer = (S.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = S0_2.a(this.$changed | 1);
        LottieAnimationKt.LottieAnimation(this.$modifier, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
