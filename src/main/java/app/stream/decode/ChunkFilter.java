package app.stream.decode;

import V7.H_2;
import V7.r;

import b8.a_2;

import c8.k_2;

import k8.p_2;

import kotlin.coroutines.Continuation;

/**
 * Suspend predicate that keeps only non-null elements.
 */
public final class ChunkFilter extends k_2 implements p_2 {
    public Object value;

    public ChunkFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always built with arity 2, whatever arity the original instance was given.
        ChunkFilter chunkFilter = new ChunkFilter(2, continuation);
        chunkFilter.value = obj;
        return chunkFilter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ChunkFilter) create(obj, (Continuation) continuation)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        r.b(obj);
        // True exactly when the value is non-null, so null elements are dropped.
        return Boolean.valueOf(this.value != null);
    }
}
