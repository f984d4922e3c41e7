/*
 * Four static composable lambdas, created once when the class loads, each wrapping a
 * BabyScreenLambdas body under its own fixed integer key with the tracked flag false.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysE {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(-72926292, false, BabyScreenLambdas.MoreLabel);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(809104141, false, BabyScreenLambdas.ShareText);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(-293179604, false, BabyScreenLambdas.GrowthBookTitle);

    public static final ComposableLambda key4 = new ComposableLambdaImpl(-1244326629, false, BabyScreenLambdas.DailySummaryText);
}
