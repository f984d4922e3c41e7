/*
 * Runs a one-shot check as a coroutine body. It looks for a "should_focus_ready_tab" flag in the
 * saved state of the current navigation back-stack entry. When that flag is true, it sets
 * PrintCartViewModel2's mutableStep to 1 and clears the flag. The body has no suspension point and
 * returns Unit.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.chart.ui.PageScreenKt;

public final class FocusReadyTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavHostController navController;
    public final PrintCartViewModel2 parent;

    public FocusReadyTabCoroutine(androidx.navigation.NavHostController navController, PrintCartViewModel2 printCartViewModel2, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.parent = printCartViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusReadyTabCoroutine(this.navController, this.parent, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusReadyTabCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(obj);
        androidx.navigation.NavBackStackEntry backStackEntry = this.navController.getCurrentBackStackEntry();
        androidx.lifecycle.SavedStateHandle savedStateHandle = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
        // A missing back-stack entry, a missing handle or an absent key all read as false, and in
        // each case nothing changes.
        Boolean bool = savedStateHandle != null ? (Boolean) savedStateHandle.get("should_focus_ready_tab") : null;
        if (bool != null ? bool.booleanValue() : false) {
            this.parent.mutableStep.setValue(Integer.valueOf(1));
            if (savedStateHandle != null) {
                // Writing false back makes the step change happen once per set flag. Without it,
                // every rerun on the same entry would force the step back to 1.
                savedStateHandle.set("should_focus_ready_tab", Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
