/*
 * Nine composable lambda singletons, built once at class load, each binding a fixed integer key to
 * a body with tracking off. Keys 1 to 3, 8 and 9 wrap BabyScreenLambdas bodies, and keys 4 to 7
 * wrap ButtonLambda bodies. Every caller reads the same shared instance.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysC {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(1052151403, false, BabyScreenLambdas.BabyProfileTitle);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(1636276682, false, BabyScreenLambdas.BackLabel);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(-634037479, false, BabyScreenLambdas.AddLabel);

    public static final ComposableLambda key4 = new ComposableLambdaImpl(853782433, false, ButtonLambda.restoreToServer);

    public static final ComposableLambda key5 = new ComposableLambdaImpl(36917386, false, ButtonLambda.deleteLocal);

    public static final ComposableLambda key6 = new ComposableLambdaImpl(754883241, false, ButtonLambda.confirmRestore);

    public static final ComposableLambda key7 = new ComposableLambdaImpl(955480506, false, ButtonLambda.cancelRestore);

    public static final ComposableLambda key8 = new ComposableLambdaImpl(-2069865963, false, BabyScreenLambdas.RestoreDataTitle);

    public static final ComposableLambda key9 = new ComposableLambdaImpl(-1751774647, false, BabyScreenLambdas.EditLabel);
}
