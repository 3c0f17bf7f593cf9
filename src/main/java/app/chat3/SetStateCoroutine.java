/*
 * Coroutine body that publishes one Credit into a GenerateViewModel's selectionState holder.
 * invoke goes through create, so each run uses a fresh instance carrying the same captured Credit
 * and view model. invokeSuspend never suspends: it rethrows a failed incoming result, posts the
 * Credit and returns Unit.
 */
package app.chat3;

import entities.Credit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Credit state;
    public final GenerateViewModel viewModel;

    public SetStateCoroutine(Credit creditEntity, GenerateViewModel generateViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = creditEntity;
        this.viewModel = generateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is ignored, so every instance made here posts the same Credit as the
        // one it was copied from.
        return new SetStateCoroutine(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.selectionState.postValue(this.state);
        return Unit.INSTANCE;
    }
}
