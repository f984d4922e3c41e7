/*
 * Adds four more shared composable wrappers for dialog buttons, built the same way as the others:
 * a fixed key, tracking off and a DialogButtonContent body, all created once when the class loads.
 */
package app.recorder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaConstantsExtra {
    public static final ComposableLambda lambda8 = new ComposableLambdaImpl(-1272072134, false, DialogButtonContent.ConfirmTextButton);
    public static final ComposableLambda lambda9 = new ComposableLambdaImpl(-1252531012, false, DialogButtonContent.CancelOptionButton);
    public static final ComposableLambda lambda10 = new ComposableLambdaImpl(-1521741248, false, DialogButtonContent.ConfirmOptionButton);
    public static final ComposableLambda lambda11 = new ComposableLambdaImpl(-1176913086, false, DialogButtonContent.CancelSecondaryButton);
}
