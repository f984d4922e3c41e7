/*
 * Runs a coroutine body that reads the bound record's id and finishes at once with Unit. Each
 * create call binds the same RecordEntity to a new job.
 */
package app.editor;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RecordIdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordEntity record;

    public RecordIdJob(RecordEntity recordEntity, Continuation continuation) {
        super(2, continuation);
        this.record = recordEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordIdJob(this.record, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new job runs synchronously through invokeSuspend, and Unit is returned whatever the
        // record holds.
        RecordIdJob recordIdJob = (RecordIdJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        recordIdJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the record is read.
        kotlin.ResultKt.throwOnFailure(result);
        // The id value is not kept, and nothing else is done with it.
        this.record.getId();
        return Unit.INSTANCE;
    }
}
