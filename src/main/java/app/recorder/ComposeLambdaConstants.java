/*
 * Holds composable lambdas that are built once, when the class is first loaded, so every caller
 * shares the same instance instead of making a new one per composition. Each wrapper pairs a fixed
 * numeric key with a DialogButtonContent or ConfirmDialogContent body and is created with tracking
 * off, which is the false second argument.
 */
package app.recorder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Abstract with only static fields, so it is never instantiated.
 */
public abstract class ComposeLambdaConstants {
    public static final ComposableLambda lambda1 = new ComposableLambdaImpl(1493706322, false, DialogButtonContent.GrantPermissionButton);
    public static final ComposableLambda lambda2 = new ComposableLambdaImpl(1957320673, false, DialogButtonContent.RerecordButton);
    public static final ComposableLambda lambda3 = new ComposableLambdaImpl(-1117247009, false, DialogButtonContent.ConfirmButton);
    public static final ComposableLambda lambda4 = new ComposableLambdaImpl(-1095096600, false, DialogButtonContent.CancelTextButton);
    public static final ComposableLambda lambda5 = new ComposableLambdaImpl(-1436359155, false, DialogButtonContent.DiscardRecordingButton);
    public static final ComposableLambda lambda6 = new ComposableLambdaImpl(-1091530993, false, DialogButtonContent.ContinueRecordingButton);
    /**
     * Wraps the discard prompt body rather than a button, unlike the six wrappers above.
     */
    public static final ComposableLambda lambda7 = new ComposableLambdaImpl(1547330068, false, ConfirmDialogContent.DiscardRecordingPrompt);
    /** PrintOrderContent kind 1's button label (RecorderLambdas: draws nothing, its text is in no file). */
    public static final Object dialogButtonLabel = RecorderLambdas.dialogButtonLabel;
}
