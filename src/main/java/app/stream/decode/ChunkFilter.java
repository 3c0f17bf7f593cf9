/*
 * Two-argument suspend lambda that reports whether the element handed to it is non-null. invoke
 * makes a fresh copy holding the element and runs it at once. The body never suspends: it returns
 * Boolean.TRUE for any non-null element and FALSE for null.
 */
package app.stream.decode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ChunkFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ChunkFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies always get arity 2, whatever arity the constructor received.
        ChunkFilter chunkFilter = new ChunkFilter(2, continuation);
        chunkFilter.value = obj;
        return chunkFilter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ChunkFilter) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. invoke always passes Unit.INSTANCE, so that
        // path never throws from there.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value != null);
    }
}
