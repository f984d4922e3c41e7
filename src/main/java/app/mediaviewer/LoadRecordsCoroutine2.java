/*
 * Suspend lambda that asks a captured FocusRequester for focus and returns Unit, catching any
 * Exception so a failed focus request never fails the coroutine. create builds a fresh instance
 * with the same requester for each start, and invoke builds one and runs its body at once with
 * Unit.
 */
package app.mediaviewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRecordsCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ androidx.compose.ui.focus.FocusRequester $this_loadRecords;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the focus request is attempted.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            this.$this_loadRecords.requestFocus();
        } catch (Exception e) {
            // failures are ignored
        }
        return Unit.INSTANCE;
    }

    public LoadRecordsCoroutine2(androidx.compose.ui.focus.FocusRequester recordLoader, Continuation continuation) {
        // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.$this_loadRecords = recordLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecordsCoroutine2(this.$this_loadRecords, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so invoke runs it to the end synchronously and returns
        // Unit itself rather than the body's result.
        LoadRecordsCoroutine2 coroutine = (LoadRecordsCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
