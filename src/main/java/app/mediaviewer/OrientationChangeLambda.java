/*
 * Coroutine body that clears the view model's busy flag when the captured Configuration reports
 * landscape. It checks the object passed at construction, reading its orientation field when the
 * body runs. Like the other lambdas here, invoke builds a fresh copy via create and runs it
 * without suspending.
 */
package app.mediaviewer;

import android.content.res.Configuration;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OrientationChangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Configuration $configuration;
    public final RecordViewModel $viewModel;

    public OrientationChangeLambda(Configuration $configuration, RecordViewModel $viewModel, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.$configuration = $configuration;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrientationChangeLambda($configuration, $viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OrientationChangeLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure($result);
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE; portrait or undefined orientations
        // leave the busy flag as it was.
        if ($configuration.orientation == 2) {
            $viewModel.setBusy(false);
        }
        return Unit.INSTANCE;
    }
}
