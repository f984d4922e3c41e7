/*
 * Coroutine body that, once started, sets a captured MutableState to true when the captured
 * TimelineUiState has a non-empty search query, and finishes without suspending.
 */
package app.diary.ui2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class SetFlagIfNotEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $hasResults$delegate;
    public final TimelineUiState $search;

    public SetFlagIfNotEmptyCoroutine(TimelineUiState search, MutableState hasResultsDelegate, Continuation completion) {
        super(2, completion);
        this.$search = search;
        this.$hasResults$delegate = hasResultsDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance over the same search state and flag; the value argument
        // is ignored.
        return new SetFlagIfNotEmptyCoroutine(this.$search, this.$hasResults$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetFlagIfNotEmptyCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only ever sets true. A query of "a" (length 1) sets the flag, while an empty query
        // leaves whatever value it already held, so this never resets it to false.
        if (this.$search.getSearchQuery().length() > 0) {
            this.$hasResults$delegate.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
