/*
 * Two composable bodies built around a shared boolean state. Each reads $expanded, remembers a
 * StateResetAction bound to that state, and hands both to S.u_2.a together with a background
 * modifier colored from the theme and content built from OrderDetailsLambda. The two kinds differ
 * only in their group keys, the StateResetAction code (16 or 17) and the OrderDetailsLambda kind
 * (1 or 2); $activeSleep is passed through to that content.
 */
package app.diary.stats;

import app.diary.ui.OrderDetailsLambda;
import app.diary.ui.StateResetAction;

import androidx.compose.material3.ColorScheme;
import S.M0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class SwitchCardLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $activeSleep;
    public final /* synthetic */ MutableState $expanded;

    public /* synthetic */ SwitchCardLambda(MutableState mutableState, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.$expanded = mutableState;
        this.$activeSleep = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = this.$expanded;
                    // Reading the state during composition means a change to $expanded recomposes
                    // this body with the new value.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.startReplaceGroup(1857469668);
                    // While the remembered slot still holds V.l_2.a, the action is created and
                    // stored, so later recompositions reuse the same StateResetAction instead of
                    // allocating a new one; the replace-group calls around it give this slot its
                    // own group.
                    Object K = composer.rememberedValue();
                    if (K == V.l_2.a) {
                        K = new StateResetAction(16, mutableState);
                        composer.updateRememberedValue(K);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) K;
                    composer.endReplaceGroup();
                    // The modifier applies androidx.compose.foundation.a_2.b to h0.n_2.a with the
                    // getP color of the current ColorScheme and o0.K_2.a. The content is wrapped
                    // by d0.f_2.b under a fixed key.
                    S.u_2.a(booleanValue, onDismiss, androidx.compose.foundation.a_2.b(h0.n_2.a, S.K0_2Kt.getP((ColorScheme) composer.consume(M0_2.a)), o0.K_2.a), 0L, null, null, null, 0L, 0.0f, 0.0f, null, d0.f_2.b(-1206492914, new OrderDetailsLambda(this.$activeSleep, mutableState, 1).getMenuContent(), composer), composer, 48, 48, 2040);
                }
                return unit;
            // Every kind other than 0 uses this branch, not only 1.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState mutableState2 = this.$expanded;
                    boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer2.startReplaceGroup(-94536475);
                    Object K2 = composer2.rememberedValue();
                    if (K2 == V.l_2.a) {
                        K2 = new StateResetAction(17, mutableState2);
                        composer2.updateRememberedValue(K2);
                    }
                    kotlin.jvm.functions.Function0 onDismiss2 = (kotlin.jvm.functions.Function0) K2;
                    composer2.endReplaceGroup();
                    S.u_2.a(booleanValue2, onDismiss2, androidx.compose.foundation.a_2.b(h0.n_2.a, S.K0_2Kt.getP((ColorScheme) composer2.consume(M0_2.a)), o0.K_2.a), 0L, null, null, null, 0L, 0.0f, 0.0f, null, d0.f_2.b(-1045786832, new OrderDetailsLambda(this.$activeSleep, mutableState2, 2).getMenuContent(), composer2), composer2, 48, 48, 2040);
                }
                return unit;
        }
    }
}
