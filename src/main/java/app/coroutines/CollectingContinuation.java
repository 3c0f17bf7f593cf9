package app.coroutines;

import V7.H_2;
import V7.r;

import c8.k_2;

import k8.l_2;
import k8.p_2;

import kotlin.coroutines.Continuation;

import b8.a_2;

/**
 * The arity 2 passed to super matches the two-argument invoke.
 */
public final class CollectingContinuation extends k_2 implements p_2 {
    public final l_2 collector;
    public Object value;

    public CollectingContinuation(l_2 callback, Continuation completion) {
        super(2, completion);
        this.collector = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance that keeps the same collector and stores the incoming
        // value.
        CollectingContinuation collectingContinuation = new CollectingContinuation(collector, completion);
        collectingContinuation.value = value;
        return collectingContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs on the new instance, so this one's value is never changed.
        return ((CollectingContinuation) create(value, (Continuation) continuation)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        r.b(result);
        result = value;
        // The value stored by create goes to the collector; the result is always H_2.a.
        collector.invoke(result);
        return H_2.a;
    }
}
