package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for the more label, share text, growth book title and daily summary.
 */
public abstract class ComposeLambdaKeysE {

    public static final a_2 key1 = new a_2(-72926292, BabyScreenLambdas.MoreLabel, false);

    public static final a_2 key2 = new a_2(809104141, BabyScreenLambdas.ShareText, false);

    public static final a_2 key3 = new a_2(-293179604, BabyScreenLambdas.GrowthBookTitle, false);

    public static final a_2 key4 = new a_2(-1244326629, BabyScreenLambdas.DailySummaryText, false);
}
