/*
 * Coroutine body that collapses the progress state when the captured flag is false. $expanded is
 * copied at construction, so the check uses the value from when the coroutine was created, not any
 * later one. invoke builds a fresh copy and runs it without suspending.
 */
package app.mediaviewer;

import androidx.compose.runtime.MutableState;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $expanded;
    public final MutableState $progressExpanded;

    public SetStateValueLambda(boolean $expanded, MutableState $progressExpanded, Continuation continuation) {
        // Arity 2: scope and continuation, as Function2 requires.
        super(2, continuation);
        this.$expanded = $expanded;
        this.$progressExpanded = $progressExpanded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStateValueLambda($expanded, $progressExpanded, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetStateValueLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure($result);
        // A true flag leaves the state untouched; this body never sets it to true.
        if (!$expanded) {
            // Writing a MutableState notifies its readers, so composables that read
            // progressExpanded see the change.
            $progressExpanded.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
