/*
 * Restart block for TypingAnimation: when given a composer, it replays the call using the modifier
 * and flags captured at construction.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls TypingAnimation again with the captured modifier and $changed, lowest bit forced on.
 */
public final class LottieContent implements Function2 {
    public final Modifier $modifier;
    public final int $changed;

    public LottieContent(Modifier $modifier, int $changed) {
        this.$modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a captured $changed of 6 becomes 7 before updateChangedFlags. The Integer
        // argument only has getClass called on it, so a null there throws.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TypingAnimationKt.TypingAnimation(this.$modifier, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
