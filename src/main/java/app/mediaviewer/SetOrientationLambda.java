/*
 * Coroutine body that switches the requested screen orientation of the Activity behind the
 * captured Context. invoke makes a fresh copy via create, bound to the given continuation, and
 * runs it to completion without suspending. The Context is held for as long as the coroutine
 * instance lives.
 */
package app.mediaviewer;

import android.app.Activity;
import android.content.Context;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetOrientationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public SetOrientationLambda(Context $context, Continuation continuation) {
        super(2, continuation);
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetOrientationLambda($context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetOrientationLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value reaches PageScreenKt.throwFailure before the orientation request.
        PageScreenKt.throwFailure($result);
        // Only a Context that is itself an Activity instance is changed. An application context or
        // any other wrapper is left alone, and the body still returns Unit.
        if ($context instanceof Activity) {
            Activity activity = (Activity) $context;
            // 4: orientation follows the device sensor
            activity.setRequestedOrientation(4);
        }
        return Unit.INSTANCE;
    }
}
