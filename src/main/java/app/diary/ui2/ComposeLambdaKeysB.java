package app.diary.ui2;

import d0.a_2;

/**
 * Each field pairs a fixed integer with a lambda. All of them are built once at class load and
 * shared by every caller.
 */
public abstract class ComposeLambdaKeysB {

    public static final a_2 key1 = new a_2(-1283324518, ButtonLambda.manage, false);

    public static final a_2 key2 = new a_2(2077000222, BabyScreenLambdas.UpgradeButton, false);

    public static final a_2 key3 = new a_2(755128749, ButtonLambda.addBaby, false);

    public static final a_2 key4 = new a_2(-2054249735, ButtonLambda.confirmDelete, false);

    public static final a_2 key5 = new a_2(-613797558, ButtonLambda.cancel, false);

    public static final a_2 key6 = new a_2(-138010267, BabyScreenLambdas.DeleteConfirmText, false);

    public static final a_2 key7 = new a_2(768747764, BabyScreenLambdas.InputNameHint, false);
}
