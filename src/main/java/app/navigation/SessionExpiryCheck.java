/*
 * Coroutine body that sends the user back to the login route when the shared logged-in state is
 * false. It reads the navigator's current destination and navigates only when a route exists and
 * is not already login. It then shows a short toast whose Chinese text says the login has expired
 * and asks the user to log in again. invoke builds a fresh instance from the same captured values
 * and runs it once without suspending.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavDestination;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;

public final class SessionExpiryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;
    public final Context context;
    public final MutableState loggedInState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SessionExpiryCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionExpiryCheck(this.navigator, this.context, this.loggedInState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure(obj);
        // Unboxing assumes the state holds a non-null Boolean.
        if (!((Boolean) this.loggedInState.getValue()).booleanValue()) {
            NavDestination destination = this.navigator.getCurrentDestination();
            // With no destination or no route, nothing happens: no navigation and no toast.
            String route = destination != null ? destination.getRoute() : null;
            // Skipping when already on login keeps the user from being sent to login again, and
            // the toast from showing again, while the login screen is shown.
            if (route != null && !route.equals("login")) {
                this.navigator.navigate("login", new kotlinx.coroutines.debug.internal.a_2(7));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "登录已过期，请重新登录", 0).show();
            }
        }
        return Unit.INSTANCE;
    }

    public SessionExpiryCheck(NavHostController appNavigator, Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navigator = appNavigator;
        this.context = context;
        this.loggedInState = mutableState;
    }
}
