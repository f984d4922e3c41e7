/*
 * Eight static composable lambdas, built once at class load with fixed integer keys and tracking
 * off. key2 and key5 both wrap ButtonLambda.delete, and key3 and key6 both wrap
 * ButtonLambda.cancelDefault. Each of those pairs is two distinct objects with different keys.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysM {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(-24048768, false, ButtonLambda.save);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(-2126988835, false, ButtonLambda.delete);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(320779394, false, ButtonLambda.cancelDefault);

    public static final ComposableLambda key4 = new ComposableLambdaImpl(-519255400, false, BabyScreenLambdas.DiaryNameLabel);

    public static final ComposableLambda key5 = new ComposableLambdaImpl(1657532357, false, ButtonLambda.delete);

    public static final ComposableLambda key6 = new ComposableLambdaImpl(249806407, false, ButtonLambda.cancelDefault);

    public static final ComposableLambda key7 = new ComposableLambdaImpl(-860270836, false, BabyScreenLambdas.DeleteDialogContentLambda);

    public static final ComposableLambda key8 = new ComposableLambdaImpl(-1564133811, false, BabyScreenLambdas.DeleteTagConfirmLambda);
}
