/*
 * Suspend lambda taking a PointerInputScope. Once started, its body only hands its resume value to
 * PageScreenKt.throwFailure and then completes with Unit, without ever suspending.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class FlowSinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public FlowSinkCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope argument and always builds a fresh instance with arity 2, so no
        // state carries over from one run to the next.
        return new FlowSinkCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowSinkCoroutine) create((PointerInputScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(obj);
        return Unit.INSTANCE;
    }
}
