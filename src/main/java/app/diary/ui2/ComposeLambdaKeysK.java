/*
 * Ten static composable lambdas built once at class load, each pairing a fixed integer key with a
 * body and tracking off. Keys 2 and 8 wrap ButtonLambda bodies, and the other eight wrap
 * BabyScreenLambdas bodies. Because the fields are static finals, callers get the same
 * ComposableLambda object on every read.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysK {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(-1876547981, false, BabyScreenLambdas.SwitchBabyHint);

    public static final ComposableLambda key2 = new ComposableLambdaImpl(1537279598, false, ButtonLambda.animatedPadding4);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(2110061948, false, BabyScreenLambdas.RecordToggleIcon);

    public static final ComposableLambda key4 = new ComposableLambdaImpl(445986661, false, BabyScreenLambdas.HeadphonesIcon);

    public static final ComposableLambda key5 = new ComposableLambdaImpl(-1861944297, false, BabyScreenLambdas.RecordFullText);

    public static final ComposableLambda key6 = new ComposableLambdaImpl(-1084521316, false, BabyScreenLambdas.TimeCapsuleLabel);

    public static final ComposableLambda key7 = new ComposableLambdaImpl(1491920078, false, BabyScreenLambdas.TimeCapsuleHint);

    public static final ComposableLambda key8 = new ComposableLambdaImpl(-243809591, false, ButtonLambda.animatedPadding16);

    public static final ComposableLambda key9 = new ComposableLambdaImpl(-558357033, false, BabyScreenLambdas.AnimatedContentLambda);

    public static final ComposableLambda key10 = new ComposableLambdaImpl(-1822318433, false, BabyScreenLambdas.SearchIcon);
}
