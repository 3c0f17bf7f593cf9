/*
 * Restart block for TypewriterText: when given a composer, it replays the call with the text,
 * completion callback and flags captured at construction.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls TypewriterText again with the captured text and completion callback.
 */
public final class TypewriterTextContent implements Function2 {
    public final String $text;
    public final Function0 $onComplete;
    public final int $changed;

    public TypewriterTextContent(String $text, Function0 $onComplete, int $changed) {
        this.$text = $text;
        this.$onComplete = $onComplete;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns a captured $changed of 4 into 5 before updateChangedFlags. The
        // Integer argument only has getClass called on it, so a null there throws.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TypewriterTextKt.TypewriterText(this.$text, this.$onComplete, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
