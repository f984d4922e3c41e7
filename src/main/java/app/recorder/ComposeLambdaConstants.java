package app.recorder;

/**
 * Each field is built once when the class loads, so every use shares one instance. The numeric
 * argument differs for every entry in both holder classes.
 */
public abstract class ComposeLambdaConstants {
    public static final d0.a_2 lambda1 = new d0.a_2(1493706322, DialogButtonContent.GrantPermissionButton, false);
    public static final d0.a_2 lambda2 = new d0.a_2(1957320673, DialogButtonContent.RerecordButton, false);
    public static final d0.a_2 lambda3 = new d0.a_2(-1117247009, DialogButtonContent.ConfirmButton, false);
    public static final d0.a_2 lambda4 = new d0.a_2(-1095096600, DialogButtonContent.CancelTextButton, false);
    public static final d0.a_2 lambda5 = new d0.a_2(-1436359155, DialogButtonContent.DiscardRecordingButton, false);
    public static final d0.a_2 lambda6 = new d0.a_2(-1091530993, DialogButtonContent.ContinueRecordingButton, false);
    public static final d0.a_2 lambda7 = new d0.a_2(1547330068, ConfirmDialogContent.DiscardRecordingPrompt, false);
}
