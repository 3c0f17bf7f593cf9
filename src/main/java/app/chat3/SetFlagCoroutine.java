/*
 * Coroutine body that posts a boolean into a GenerateViewModel's loading holder. create copies the
 * captured view model and flag into a fresh instance bound to the given continuation, and invoke
 * runs that copy's invokeSuspend. That method rethrows a failed incoming result, otherwise posts
 * the flag and finishes without suspending.
 */
package app.chat3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GenerateViewModel viewModel;
    public final boolean enabled;

    public SetFlagCoroutine(GenerateViewModel generateViewModel, boolean enabled, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = generateViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope or the cast throws before anything is posted.
        return ((SetFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.loading.postValue(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
