/*
 * Coroutine body that asks the stored FocusRequester for focus once when started and then
 * completes with Unit. The field named repository holds that FocusRequester, and create copies it
 * into each new instance.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester repository;

    public RepositoryRefreshCoroutine(FocusRequester repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepositoryRefreshCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepositoryRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(obj);
        // Any Exception from requestFocus is caught and dropped, so the coroutine still finishes
        // normally with Unit and the caller sees no failure.
        try {
            this.repository.requestFocus();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
