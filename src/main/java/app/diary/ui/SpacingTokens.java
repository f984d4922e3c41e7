/*
 * Creates nine composable lambdas once, at class initialization, and keeps them as shared
 * constants of an abstract class with no instance members. Each wraps the same-named member of
 * ComposableBody (six fields) or ComposableSlot (three), under its own fixed integer key and false
 * for the tracked flag.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SpacingTokens {
    public static final ComposableLambda spaceXs;
    public static final ComposableLambda spaceSm;
    public static final ComposableLambda spaceMd;
    public static final ComposableLambda spaceLg;
    public static final ComposableLambda spaceXl;
    public static final ComposableLambda spaceXxl;
    public static final ComposableLambda spaceHuge;
    public static final ComposableLambda spaceGutter;
    public static final ComposableLambda spaceInset;

    static {
        // No assignment depends on another, so reordering them changes nothing. ComposableSlot
        // supplies only spaceMd, spaceLg and spaceInset.
        spaceXs = new ComposableLambdaImpl(-1961632664, false, ComposableBody.spaceXs);
        spaceSm = new ComposableLambdaImpl(-763352087, false, ComposableBody.spaceSm);
        spaceMd = new ComposableLambdaImpl(-141440624, false, ComposableSlot.spaceMd);
        spaceLg = new ComposableLambdaImpl(820951073, false, ComposableSlot.spaceLg);
        spaceXl = new ComposableLambdaImpl(539882236, false, ComposableBody.spaceXl);
        spaceXxl = new ComposableLambdaImpl(-794698597, false, ComposableBody.spaceXxl);
        spaceHuge = new ComposableLambdaImpl(-1578770556, false, ComposableBody.spaceHuge);
        spaceGutter = new ComposableLambdaImpl(594223871, false, ComposableBody.spaceGutter);
        spaceInset = new ComposableLambdaImpl(148014391, false, ComposableSlot.spaceInset);
    }
}
