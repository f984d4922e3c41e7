package app.diary.ui2;

import d0.a_2;

/**
 * Holds a single key/lambda pair for the return label.
 */
public abstract class ComposeLambdaKeysD {

    public static final a_2 key1 = new a_2(578391501, BabyScreenLambdas.ReturnLabel, false);
}
