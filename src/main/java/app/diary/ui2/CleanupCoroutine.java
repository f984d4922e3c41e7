/*
 * Coroutine body that, while the lazy list is scrolling, hides the software keyboard and clears
 * focus. invoke makes a fresh instance through create with the same list state, keyboard
 * controller and focus manager, then runs invokeSuspend once with Unit. The body never suspends,
 * so it finishes within that call.
 */
package app.diary.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function2;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LazyListState state;

    public final SoftwareKeyboardController callback;

    public final FocusManager session;

    public CleanupCoroutine(LazyListState state, SoftwareKeyboardController callback, FocusManager cacheManager, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.session = cacheManager;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CleanupCoroutine coroutine = (CleanupCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new CleanupCoroutine(this.state, this.callback, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value handed in is a failure result, before any UI work happens.
        kotlin.ResultKt.throwOnFailure(result);
        // Checked once per run: if no scroll is in progress, the keyboard and focus are left as
        // they are.
        if (this.state.isScrollInProgress()) {
            SoftwareKeyboardController callback = this.callback;
            // The controller may be null; focus is still cleared in that case.
            if (callback != null) {
                callback.hide();
            }
            this.session.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
