/*
 * Wraps a one-argument callback as a two-argument suspend lambda: each invoke makes a fresh
 * instance holding the value, then runs it once, passing that value to the collector and returning
 * Unit.INSTANCE.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 collector;
    public Object value;

    public CollectingContinuation(Function1 callback, Continuation completion) {
        super(2, completion);
        this.collector = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectingContinuation collectingContinuation = new CollectingContinuation(collector, completion);
        collectingContinuation.value = value;
        return collectingContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The second argument must be a Continuation or the cast throws; a fresh instance per call
        // keeps value apart between calls.
        return ((CollectingContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the collector runs.
        ResultKt.throwOnFailure(result);
        result = value;
        // The value stored by create goes to the collector; the result is always Unit.INSTANCE.
        collector.invoke(result);
        return Unit.INSTANCE;
    }
}
