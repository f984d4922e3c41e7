/*
 * Creates four composable lambdas once, in the static initializer, and exposes them as shared
 * constants of an abstract class with no instance members. Each one wraps the same-named member of
 * its source class.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ElevationTokens {
    public static final ComposableLambda elevationLevel0;
    public static final ComposableLambda elevationLevel1;
    public static final ComposableLambda elevationLevel2;
    public static final ComposableLambda elevationLevel3;

    static {
        elevationLevel0 = new ComposableLambdaImpl(-359495289, false, ComposableSection.elevationLevel0);
        elevationLevel1 = new ComposableLambdaImpl(252092296, false, ComposableSection.elevationLevel1);
        elevationLevel2 = new ComposableLambdaImpl(-16812720, false, ComposableSection.elevationLevel2);
        // Only the last level comes from ComposablePart; the other three read ComposableSection.
        elevationLevel3 = new ComposableLambdaImpl(-1679958407, false, ComposablePart.elevationLevel3);
    }
}
