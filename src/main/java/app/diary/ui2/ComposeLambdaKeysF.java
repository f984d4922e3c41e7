package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for the remind-later, view-now and acknowledge buttons.
 */
public abstract class ComposeLambdaKeysF {

    public static final a_2 key1 = new a_2(-1141737935, ButtonLambda.laterReminder, false);

    public static final a_2 key2 = new a_2(1552179300, ButtonLambda.viewNow, false);

    public static final a_2 key3 = new a_2(1407845065, ButtonLambda.acknowledge, false);
}
