/*
 * Coroutine body bound to a RecordEntity and a CropState. create copies both into a fresh instance
 * for each launch, and invoke runs the body immediately and returns Unit. The body reads the
 * entity's id and hands Offset.Companion with the crop state's offset to n0.C_2Kt.l, without
 * suspending.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecordDeleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordEntity $entity;
    public final CropState $viewModel;

    /**
     * The continuation is passed to SuspendLambda with arity 2, matching the two-argument invoke.
     */
    public RecordDeleteAction(RecordEntity recordEntity, CropState cropState, Continuation continuation) {
        super(2, continuation);
        this.$entity = recordEntity;
        this.$viewModel = cropState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordDeleteAction(this.$entity, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordDeleteAction recordDeleteAction = (RecordDeleteAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recordDeleteAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the entity or the crop state is touched.
        ResultKt.throwOnFailure(obj);
        this.$entity.getId();
        n0.C_2Kt.l(androidx.compose.ui.geometry.Offset.Companion, this.$viewModel.offset);
        return Unit.INSTANCE;
    }
}
