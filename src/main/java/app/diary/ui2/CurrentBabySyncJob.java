/*
 * Coroutine body that reloads the view model's data for the current baby when shouldSync is
 * positive. invoke makes a fresh instance through create with the same count and view model, then
 * runs invokeSuspend once. The body never suspends, so the load call is made within that single
 * run.
 */
package app.diary.ui2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class CurrentBabySyncJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int shouldSync;

    public final HomeViewModel repository;

    public CurrentBabySyncJob(int shouldSync, HomeViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.shouldSync = shouldSync;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CurrentBabySyncJob job = (CurrentBabySyncJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new CurrentBabySyncJob(this.shouldSync, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only a positive value loads; 0 or a negative value ends the run with nothing done.
        if (this.shouldSync > 0) {
            HomeViewModel repository = this.repository;
            // The current baby id is read when the body runs, not when the job was created.
            repository.loadBabyData(repository.getCurrentBabyManager().getCurrentBabyId());
        }
        return Unit.INSTANCE;
    }
}
