package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for the switch-baby hint, record and headphone icons, time capsule texts,
 * search icon and animated content. key2 and key8 come from ButtonLambda, and the rest from
 * BabyScreenLambdas.
 */
public abstract class ComposeLambdaKeysK {

    public static final a_2 key1 = new a_2(-1876547981, BabyScreenLambdas.SwitchBabyHint, false);

    public static final a_2 key2 = new a_2(1537279598, ButtonLambda.animatedPadding4, false);

    public static final a_2 key3 = new a_2(2110061948, BabyScreenLambdas.RecordToggleIcon, false);

    public static final a_2 key4 = new a_2(445986661, BabyScreenLambdas.HeadphonesIcon, false);

    public static final a_2 key5 = new a_2(-1861944297, BabyScreenLambdas.RecordFullText, false);

    public static final a_2 key6 = new a_2(-1084521316, BabyScreenLambdas.TimeCapsuleLabel, false);

    public static final a_2 key7 = new a_2(1491920078, BabyScreenLambdas.TimeCapsuleHint, false);

    public static final a_2 key8 = new a_2(-243809591, ButtonLambda.animatedPadding16, false);

    public static final a_2 key9 = new a_2(-558357033, BabyScreenLambdas.AnimatedContentLambda, false);

    public static final a_2 key10 = new a_2(-1822318433, BabyScreenLambdas.SearchIcon, false);
}
