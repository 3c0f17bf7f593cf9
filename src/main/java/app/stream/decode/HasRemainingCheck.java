/*
 * Two-argument suspend lambda bound to one ByteReadChannel that tests each element it receives
 * against that channel. invoke creates a copy holding the element and the same channel, then runs
 * it without suspending. Because a non-null element decides the result on its own, the channel is
 * consulted only for null. For example, a null element while the channel is still open gives
 * false.
 */
package app.stream.decode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class HasRemainingCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ByteReadChannel $channel;

    public HasRemainingCheck(ByteReadChannel readChannel, Continuation continuation) {
        super(2, continuation);
        this.$channel = readChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies share the constructor's channel reference; only value differs between them.
        HasRemainingCheck hasRemainingCheck = new HasRemainingCheck(this.$channel, continuation);
        hasRemainingCheck.value = obj;
        return hasRemainingCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HasRemainingCheck) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. invoke passes Unit.INSTANCE, so this does not throw on
        // that path.
        ResultKt.throwOnFailure(obj);
        // A non-null value always gives true; for null, the answer comes from $channel.isClosedForRead().
        return Boolean.valueOf(this.value != null || this.$channel.isClosedForRead());
    }
}
