/*
 * Coroutine body that loads a book into BookCreateViewModel when a usable id is present. create
 * copies the captured id and view model into a fresh instance for each launch, and invoke runs the
 * body at once and returns Unit without suspending.
 */
package app.diary.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedCallSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $bookId;
    public final BookCreateViewModel $viewModel;

    public DelayedCallSuspendLambda(Long l, BookCreateViewModel bookCreateViewModel, Continuation continuation) {
        super(2, continuation);
        this.$bookId = l;
        this.$viewModel = bookCreateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedCallSuspendLambda(this.$bookId, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedCallSuspendLambda delayedCallSuspendLambda = (DelayedCallSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delayedCallSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any loading is attempted.
        ResultKt.throwOnFailure(obj);
        Long l = this.$bookId;
        // Only positive ids load: null, 0 and -3 are skipped, while 42 calls loadBook(42).
        if (l != null && l.longValue() > 0) {
            this.$viewModel.loadBook(l);
        }
        return Unit.INSTANCE;
    }
}
