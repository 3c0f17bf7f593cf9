package app.stream.decode;

import V7.H_2;
import V7.r;

import b8.a_2;

import c8.k_2;

import io.ktor.utils.io.ByteReadChannel;

import k8.p_2;

import kotlin.coroutines.Continuation;

/**
 * Two-argument suspend predicate on a streamed value that also consults the captured channel.
 */
public final class HasRemainingCheck extends k_2 implements p_2 {
    public Object value;
    public final ByteReadChannel $channel;

    public HasRemainingCheck(ByteReadChannel readChannel, Continuation continuation) {
        super(2, continuation);
        this.$channel = readChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps value from leaking between concurrent invocations.
        HasRemainingCheck hasRemainingCheck = new HasRemainingCheck(this.$channel, continuation);
        hasRemainingCheck.value = obj;
        return hasRemainingCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HasRemainingCheck) create(obj, (Continuation) continuation)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        r.b(obj);
        // A non-null value always gives true; for null, the answer comes from $channel.d().
        return Boolean.valueOf(this.value != null || this.$channel.d());
    }
}
