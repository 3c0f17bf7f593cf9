/*
 * Coroutine body that shows a long toast saying an image save failed, with the captured
 * exception's message. invoke creates a fresh copy through create and runs it at once without
 * suspending.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowSaveFailureToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Exception $e;

    public ShowSaveFailureToast(Context $context, Exception $e, Continuation continuation) {
        super(2, continuation);
        this.$context = $context;
        this.$e = $e;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSaveFailureToast(this.$context, this.$e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSaveFailureToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failed Result, it is rethrown here and no toast appears.
        ResultKt.throwOnFailure(obj);
        // If the exception has no message, string concatenation produces the text "Failed to save
        // image: null".
        String message = "Failed to save image: " + this.$e.getMessage();
        Toast.makeText(this.$context, message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
