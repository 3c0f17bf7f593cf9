/*
 * Holds one process-wide composable lambda that draws the typing indicator as a lazy-list item.
 * The static block builds the singleton and the lambda once, when the class loads.
 */
package app.chat2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimationHolder {
    public static final AnimationHolder Instance;
    public static final ComposableLambda typingAnimationComposable;

    static {
        AnimationHolder holder = new AnimationHolder();
        Instance = holder;
        Function3<LazyItemScope, Composer, Integer, Unit> typingIndicatorItem = (scope, composer, changed) -> {
            // Masking with 14 (binary 1110) keeps only bits 1 to 3 of the changed flags, so 7
            // becomes 6 before TypingIndicatorItem sees it.
            TypingIndicatorItemKt.TypingIndicatorItem(scope, composer, changed & 14);
            return Unit.INSTANCE;
        };
        typingAnimationComposable = ComposableLambdaKt.composableLambdaInstance(-1087018873, false, typingIndicatorItem);
    }
}
