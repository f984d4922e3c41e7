/*
 * Five composable lambdas built once when the class loads. Each wraps one content object from
 * ScreenCastGuideLambda or ActionButtonContent in a ComposableLambdaImpl with a fixed integer key.
 * Callers read the static fields, so the same instance is reused on every access.
 */
package app.archive;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ShapeKeys {
    public static final ComposableLambda bodyKey;
    public static final ComposableLambda captionKey;
    public static final ComposableLambda hintKey;
    public static final ComposableLambda labelKey;
    public static final ComposableLambda titleKey;

    static {
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.emptyPlaceholder;
        // titleKey renders ScreenCastGuideLambda.emptyPlaceholder. Which content each field shows
        // is set only in this block, not by its name.
        titleKey = new ComposableLambdaImpl(-1236844492, false, screenCastGuideLambda);
        ActionButtonContent actionButtonContent = ActionButtonContent.customizeButton;
        bodyKey = new ComposableLambdaImpl(-1505768628, false, actionButtonContent);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.completeButton;
        captionKey = new ComposableLambdaImpl(-2024887792, false, actionButtonContent2);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.customRecordPanel;
        labelKey = new ComposableLambdaImpl(-423345897, false, screenCastGuideLambda2);
        ScreenCastGuideLambda screenCastGuideLambda3 = ScreenCastGuideLambda.childVoiceTutorial;
        // Changing any of these integer keys gives Compose a different lambda identity, even with
        // the same content.
        hintKey = new ComposableLambdaImpl(1606570309, false, screenCastGuideLambda3);
    }
}
