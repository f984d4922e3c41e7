/*
 * Seventeen static composable lambdas, each created once at class load and binding a fixed integer
 * key to a body with tracking off. Keys 3, 6 and 17 wrap BabyScreenLambdas bodies; the other
 * fourteen wrap ButtonLambda bodies. ComposableSwitchLambda passes key2, key4 and key5 as the
 * content of its a3 calls, so editing those three changes what that lambda shows.
 */
package app.diary.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaKeysG {

    public static final ComposableLambda key1 = new ComposableLambdaImpl(488749577, false, ButtonLambda.buyStorage);

    /**
     * Content passed by ComposableSwitchLambda case 0 together with the dispatcher built with code
     * 5.
     */
    public static final ComposableLambda key2 = new ComposableLambdaImpl(1805515335, false, ButtonLambda.gotItAlt);

    public static final ComposableLambda key3 = new ComposableLambdaImpl(-503660958, false, BabyScreenLambdas.StorageFullText);

    /**
     * Used by ComposableSwitchLambda case 1 in its a3.b call, next to the dispatcher built with
     * code 6.
     */
    public static final ComposableLambda key4 = new ComposableLambdaImpl(-1272219283, false, ButtonLambda.handleNow);

    /**
     * Used by ComposableSwitchLambda for every switch_field other than 0 and 1.
     */
    public static final ComposableLambda key5 = new ComposableLambdaImpl(-1741147266, false, ButtonLambda.handleLater);

    public static final ComposableLambda key6 = new ComposableLambdaImpl(-361472807, false, BabyScreenLambdas.DuplicateSummaryText);

    public static final ComposableLambda key7 = new ComposableLambdaImpl(-296185505, false, ButtonLambda.mergeAll);

    public static final ComposableLambda key8 = new ComposableLambdaImpl(163877728, false, ButtonLambda.keepThis);

    public static final ComposableLambda key9 = new ComposableLambdaImpl(73236824, false, ButtonLambda.goBack);

    public static final ComposableLambda key10 = new ComposableLambdaImpl(483382374, false, ButtonLambda.noticeTextA);

    public static final ComposableLambda key11 = new ComposableLambdaImpl(-1126281123, false, ButtonLambda.noticeTextB);

    public static final ComposableLambda key12 = new ComposableLambdaImpl(-174236433, false, ButtonLambda.noticeTextC);

    public static final ComposableLambda key13 = new ComposableLambdaImpl(-801609050, false, ButtonLambda.noticeTextD);

    public static final ComposableLambda key14 = new ComposableLambdaImpl(-1747146316, false, ButtonLambda.noticeTextE);

    public static final ComposableLambda key15 = new ComposableLambdaImpl(1526496865, false, ButtonLambda.actionButtonA);

    public static final ComposableLambda key16 = new ComposableLambdaImpl(-1355684973, false, ButtonLambda.gotIt);

    public static final ComposableLambda key17 = new ComposableLambdaImpl(-1642886950, false, BabyScreenLambdas.LostFileDetail);
}
