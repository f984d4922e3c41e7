package app.diary.ui2;

import d0.a_2;

/**
 * Key/lambda pairs for the diary name edit and delete dialogs. key5 and key6 come from
 * ActionButtonContent rather than ButtonLambda, unlike the other save, delete and cancel entries.
 */
public abstract class ComposeLambdaKeysM {

    public static final a_2 key1 = new a_2(-24048768, ButtonLambda.save, false);

    public static final a_2 key2 = new a_2(-2126988835, ButtonLambda.delete, false);

    public static final a_2 key3 = new a_2(320779394, ButtonLambda.cancelDefault, false);

    public static final a_2 key4 = new a_2(-519255400, BabyScreenLambdas.DiaryNameLabel, false);

    public static final a_2 key5 = new a_2(1657532357, ActionButtonContent.deleteButton, false);

    public static final a_2 key6 = new a_2(249806407, ActionButtonContent.cancelButton, false);

    public static final a_2 key7 = new a_2(-860270836, BabyScreenLambdas.DeleteDialogContentLambda, false);

    public static final a_2 key8 = new a_2(-1564133811, BabyScreenLambdas.DeleteTagConfirmLambda, false);
}
