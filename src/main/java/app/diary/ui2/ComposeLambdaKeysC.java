package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for the baby profile, edit and restore screens, including restore-to-server and
 * delete-local actions with their confirm and cancel buttons. The third argument is false for
 * every entry.
 */
public abstract class ComposeLambdaKeysC {

    public static final a_2 key1 = new a_2(1052151403, BabyScreenLambdas.BabyProfileTitle, false);

    public static final a_2 key2 = new a_2(1636276682, BabyScreenLambdas.BackLabel, false);

    public static final a_2 key3 = new a_2(-634037479, BabyScreenLambdas.AddLabel, false);

    public static final a_2 key4 = new a_2(853782433, ButtonLambda.restoreToServer, false);

    public static final a_2 key5 = new a_2(36917386, ButtonLambda.deleteLocal, false);

    public static final a_2 key6 = new a_2(754883241, ButtonLambda.confirmRestore, false);

    public static final a_2 key7 = new a_2(955480506, ButtonLambda.cancelRestore, false);

    public static final a_2 key8 = new a_2(-2069865963, BabyScreenLambdas.RestoreDataText, false);

    public static final a_2 key9 = new a_2(-1751774647, BabyScreenLambdas.EditLabel, false);
}
