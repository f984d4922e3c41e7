/*
 * Composable body that passes the captured SnackbarHostState to S.a3.m. All eight variants run the
 * same code, so the variant only tells instances apart. Each branch applies the usual skip test to
 * the changed bits before drawing.
 */
package app.solnodor.ui;
import androidx.compose.runtime.Composer;

public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    /**
     * Any value is accepted; values above 6, and negative ones, fall to the default branch, which
     * behaves like the rest.
     */
    public final int variant;
    /**
     * The only data passed on; the same instance goes to S.a3.m on every recomposition that is not
     * skipped.
     */
    public final androidx.compose.material3.SnackbarHostState hostState;

    public ScaffoldContent(androidx.compose.material3.SnackbarHostState hostState, int variant) {
        this.variant = variant;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When obj2 is 2 and the composer is skipping, 2 & 3 = 2 keeps the previous
                // content; a value of 3 or 0 draws again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The flag value 6 is passed unchanged in every branch; only hostState differs
                    // between instances.
                    S.a3.m(this.hostState, null, null, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Identical to case 0, so a change to the drawn host must be repeated in all eight
                // branches to keep the variants alike.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer2, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer3, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer4, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer5, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer6, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer7, 6);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    S.a3.m(this.hostState, null, null, composer8, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
