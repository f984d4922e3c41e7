/*
 * Three static composable lambdas, each binding a ButtonLambda body to a fixed integer key with
 * tracking off; all are created once at class load and shared.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysF {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(-1141737935, false, ButtonLambda.laterReminder);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(1552179300, false, ButtonLambda.viewNow);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(1407845065, false, ButtonLambda.acknowledge);
}
