/*
 * Holds one static composable lambda, wrapping BabyScreenLambdas.ReturnLabel under a fixed key
 * with tracking off.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysD {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(578391501, false, BabyScreenLambdas.ReturnLabel);
}
