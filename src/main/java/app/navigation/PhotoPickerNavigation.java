/*
 * Coroutine body that, when requireLogin is true, opens the photo picker route in import mode for
 * a logged-in user and then calls onDone in either case; when requireLogin is false nothing
 * happens. invoke makes a new instance from the captured fields through create and runs
 * invokeSuspend once, and it finishes without suspending.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import com.lorvera.solnodor.data.repository.UserSessionManager;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

public final class PhotoPickerNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;
    public final Function0 onDone;
    public final boolean requireLogin;
    public final UserSessionManager sessionManager;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PhotoPickerNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoPickerNavigation(this.requireLogin, this.sessionManager, this.navigator, this.onDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before the session is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.requireLogin) {
            if (this.sessionManager.isUserLoggedIn()) {
                // The concatenation yields the fixed route "photo_picker?mode=import".
                String route = "photo_picker?mode=".concat("import");
                this.navigator.navigate(route);
            }
            // Runs for logged-out users too, so the caller is always notified once requireLogin is
            // true.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public PhotoPickerNavigation(boolean requireLogin, UserSessionManager userSessionManager, NavHostController appNavigator, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.requireLogin = requireLogin;
        this.sessionManager = userSessionManager;
        this.navigator = appNavigator;
        this.onDone = function0;
    }
}
