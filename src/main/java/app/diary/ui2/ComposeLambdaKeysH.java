/*
 * Two static composable lambdas, created once at class load, wrapping BabyScreenLambdas bodies
 * under fixed integer keys with tracking off.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysH {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(-1792125162, false, BabyScreenLambdas.SectionTitle);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(927513048, false, BabyScreenLambdas.SectionBody);
}
