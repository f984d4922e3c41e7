/*
 * Coroutine body holding one MutableState. create copies that state into a fresh instance for each
 * launch, and invoke runs the body at once and returns Unit.
 */
package app.diary.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * This coroutine body reads the current state once and casts it to CheckoutUiState. Another type
 * throws ClassCastException, and a null value throws NullPointerException from getClass. It never
 * suspends.
 */
public final class ViewModelStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state;

    public ViewModelStateObserver(MutableState state, Continuation continuation) {
        // Arity 2 matches invoke, which receives a CoroutineScope and a Continuation; the scope is
        // cast but not kept.
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelStateObserver(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException before the body
        // runs.
        ViewModelStateObserver viewModelStateObserver = (ViewModelStateObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the state is read.
        ResultKt.throwOnFailure(obj);
        ((CheckoutUiState) this.$state.getValue()).getClass();
        return Unit.INSTANCE;
    }
}
