package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for a section title and its body.
 */
public abstract class ComposeLambdaKeysH {

    public static final a_2 key1 = new a_2(-1792125162, BabyScreenLambdas.SectionTitle, false);

    public static final a_2 key2 = new a_2(927513048, BabyScreenLambdas.SectionBody, false);
}
