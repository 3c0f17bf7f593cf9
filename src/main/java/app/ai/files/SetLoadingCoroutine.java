/*
 * Coroutine body that SummaryViewModel.setLoading launches in the view model scope to publish a
 * loading flag. It posts the captured boolean to the view model's isLoading LiveData and completes
 * without suspending. create copies the captured view model and flag into a fresh instance bound
 * to the given continuation. invoke builds that instance and runs its body at once.
 */
package app.ai.files;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean loading;
    public final SummaryViewModel viewModel;

    public SetLoadingCoroutine(SummaryViewModel viewModel, boolean loading, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetLoadingCoroutine(this.viewModel, this.loading, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetLoadingCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the flag is posted only when the coroutine
        // started normally.
        ResultKt.throwOnFailure(result);
        // postValue delivers on the main thread later, so uiState's source sees the flag after
        // this returns. Several posts made before the main thread runs may collapse to the last
        // one.
        this.viewModel.isLoading.postValue(this.loading);
        return Unit.INSTANCE;
    }
}
