package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for the storage-full, duplicate-merge, notice and lost-file texts and buttons.
 * ComposableSwitchLambda reads key2, key4 and key5, so swapping those changes which label its
 * three buttons show.
 */
public abstract class ComposeLambdaKeysG {

    public static final a_2 key1 = new a_2(488749577, ButtonLambda.buyStorage, false);

    public static final a_2 key2 = new a_2(1805515335, ButtonLambda.gotItAlt, false);

    public static final a_2 key3 = new a_2(-503660958, BabyScreenLambdas.StorageFullText, false);

    public static final a_2 key4 = new a_2(-1272219283, ButtonLambda.handleNow, false);

    public static final a_2 key5 = new a_2(-1741147266, ButtonLambda.handleLater, false);

    public static final a_2 key6 = new a_2(-361472807, BabyScreenLambdas.DuplicateSummaryText, false);

    public static final a_2 key7 = new a_2(-296185505, ButtonLambda.mergeAll, false);

    public static final a_2 key8 = new a_2(163877728, ButtonLambda.keepThis, false);

    public static final a_2 key9 = new a_2(73236824, ButtonLambda.goBack, false);

    public static final a_2 key10 = new a_2(483382374, ButtonLambda.noticeTextA, false);

    public static final a_2 key11 = new a_2(-1126281123, ButtonLambda.noticeTextB, false);

    public static final a_2 key12 = new a_2(-174236433, ButtonLambda.noticeTextC, false);

    public static final a_2 key13 = new a_2(-801609050, ButtonLambda.noticeTextD, false);

    public static final a_2 key14 = new a_2(-1747146316, ButtonLambda.noticeTextE, false);

    public static final a_2 key15 = new a_2(1526496865, ButtonLambda.actionButtonA, false);

    public static final a_2 key16 = new a_2(-1355684973, ButtonLambda.gotIt, false);

    public static final a_2 key17 = new a_2(-1642886950, BabyScreenLambdas.LostFileDetail, false);
}
