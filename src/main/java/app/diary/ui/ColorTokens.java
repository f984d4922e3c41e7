/*
 * Builds seven composable lambdas once, in the static initializer, and exposes them as shared
 * constants. The class is abstract and has no instance members, so it is used only through these
 * fields. Each field wraps the same-named member of ComposableBody or ComposableSlot.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ColorTokens {
    public static final ComposableLambda primaryColor;
    public static final ComposableLambda secondaryColor;
    public static final ComposableLambda surfaceColor;
    public static final ComposableLambda backgroundColor;
    public static final ComposableLambda errorColor;
    public static final ComposableLambda onPrimaryColor;
    public static final ComposableLambda outlineColor;

    static {
        // Each wrapper gets a fixed integer key that differs from every other key here, plus false
        // for its tracked flag. No assignment reads another field.
        primaryColor = new ComposableLambdaImpl(361779731, false, ComposableBody.primaryColor);
        secondaryColor = new ComposableLambdaImpl(1945897300, false, ComposableBody.secondaryColor);
        surfaceColor = new ComposableLambdaImpl(-1313293190, false, ComposableSlot.surfaceColor);
        backgroundColor = new ComposableLambdaImpl(-1767154226, false, ComposableSlot.backgroundColor);
        errorColor = new ComposableLambdaImpl(-1356083210, false, ComposableBody.errorColor);
        onPrimaryColor = new ComposableLambdaImpl(-797045806, false, ComposableBody.onPrimaryColor);
        outlineColor = new ComposableLambdaImpl(-1617864645, false, ComposableBody.outlineColor);
    }
}
