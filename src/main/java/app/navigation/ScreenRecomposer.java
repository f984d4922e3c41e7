/*
 * Function2 that renders the app navigation composable again with the ten values it captured. It
 * is called with a Composer and an Integer. invoke unboxes and otherwise ignores the Integer,
 * casts the first argument to Composer, and passes the stored navigator, session and payment
 * managers, callbacks, booleans and print repository, in constructor order, to
 * PageScreenKt.AppNavigation. The stored flags are adjusted on each call, not stored back.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import app.chart.ui.PageScreenKt;

import com.lorvera.solnodor.data.remote.payment.PaymentManager;
import com.lorvera.solnodor.data.repository.PrintRepository;
import com.lorvera.solnodor.data.repository.UserSessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ScreenRecomposer implements Function2 {
    public final NavHostController navigator;
    public final boolean enabled;
    public final PaymentManager paymentManager;
    public final UserSessionManager sessionManager;
    public final Function1 onClick;
    public final PrintRepository printRepository;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final boolean visible;
    /**
     * Changed-flags value from the first call; it is adjusted afresh on every invoke.
     */
    public final int flags;

    public ScreenRecomposer(NavHostController appNavigator, UserSessionManager userSessionManager, PaymentManager paymentManager, Function1 function1, boolean enabled, Function0 function0, boolean visible, Function0 function02, PrintRepository printRepository, int flags) {
        this.navigator = appNavigator;
        this.sessionManager = userSessionManager;
        this.paymentManager = paymentManager;
        this.onClick = function1;
        this.enabled = enabled;
        this.onBack = function0;
        this.visible = visible;
        this.onRetry = function02;
        this.printRepository = printRepository;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value; for example,
        // flags 6 becomes 7 before that adjustment.
        PageScreenKt.AppNavigation(this.navigator, this.sessionManager, this.paymentManager, this.onClick, this.enabled, this.onBack, this.visible, this.onRetry, this.printRepository, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
