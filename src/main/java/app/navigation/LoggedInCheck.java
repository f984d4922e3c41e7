/*
 * Coroutine body that, when requireLogin is true, sets the shared logged-in state to true if the
 * session manager reports a logged-in user, and then calls onDone in either case. When
 * requireLogin is false it does nothing. invoke builds a fresh copy through create from the same
 * captured values and runs its body at once; the body never suspends, so it finishes in one step.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import com.lorvera.solnodor.data.repository.UserSessionManager;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

public final class LoggedInCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDone;
    public final MutableState loggedInState;
    public final boolean requireLogin;
    public final UserSessionManager sessionManager;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoggedInCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoggedInCheck(this.requireLogin, this.sessionManager, this.onDone, this.loggedInState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.requireLogin) {
            if (this.sessionManager.isUserLoggedIn()) {
                // Only ever sets true; a logged-out result leaves the state as it was.
                this.loggedInState.setValue(Boolean.TRUE);
            }
            // onDone runs whether or not the user is logged in, so a caller waiting for it is
            // released in both cases.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public LoggedInCheck(boolean requireLogin, UserSessionManager userSessionManager, Function0 function0, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.requireLogin = requireLogin;
        this.sessionManager = userSessionManager;
        this.onDone = function0;
        this.loggedInState = mutableState;
    }
}
