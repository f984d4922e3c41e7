package app.recorder;

public abstract class ComposeLambdaConstantsExtra {
    /**
     * Continues from lambda7. Like the others, each field is built once at class load and passes
     * false as the last argument.
     */
    public static final d0.a_2 lambda8 = new d0.a_2(-1272072134, DialogButtonContent.ConfirmTextButton, false);
    public static final d0.a_2 lambda9 = new d0.a_2(-1252531012, DialogButtonContent.CancelOptionButton, false);
    public static final d0.a_2 lambda10 = new d0.a_2(-1521741248, DialogButtonContent.ConfirmOptionButton, false);
    public static final d0.a_2 lambda11 = new d0.a_2(-1176913086, DialogButtonContent.CancelSecondaryButton, false);
}
