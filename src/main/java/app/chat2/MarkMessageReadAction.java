/*
 * Coroutine body that marks a captured Message as read. invoke builds a fresh copy bound to the
 * given continuation through create and runs it at once, and the body never suspends.
 */
package app.chat2;

import com.rm.ai.legal.assistant.data.model.Message;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MarkMessageReadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message $message;

    public MarkMessageReadAction(Message $message, Continuation continuation) {
        super(2, continuation);
        this.$message = $message;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkMessageReadAction(this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessageReadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failed Result, it is rethrown here before the message is
        // touched.
        ResultKt.throwOnFailure(obj);
        // A message that is already read is left unchanged. Both paths return Unit, so the caller
        // cannot tell which one ran.
        if (!this.$message.isRead()) {
            this.$message.setRead(true);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
