/*
 * Eight composable lambdas built once in the static initializer. Each wraps a content object from
 * ActionButtonContent or ScreenCastGuideLambda in a ComposableLambdaImpl with a constant integer
 * key and false as the second argument. Callers read the static fields, so every access returns
 * the same instance. The class is abstract with no instance members.
 */
package app.archive;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeKeys {
    /**
     * The field names do not describe the content. dividerKey, for example, wraps
     * ScreenCastGuideLambda.playVideoIcon. Look to the static block for each field's content.
     */
    public static final ComposableLambda dividerKey;
    public static final ComposableLambda errorKey;
    public static final ComposableLambda onSurfaceKey;
    public static final ComposableLambda outlineKey;
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;
    public static final ComposableLambda surfaceKey;
    public static final ComposableLambda tertiaryKey;

    static {
        // The content objects are read when this class first loads, so they must already be set in
        // their own classes by then.
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.closeButton;
        primaryKey = new ComposableLambdaImpl(642025137, false, screenCastGuideLambda);
        ActionButtonContent actionButtonContent = ActionButtonContent.saveButton;
        secondaryKey = new ComposableLambdaImpl(921250833, false, actionButtonContent);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.shareButton;
        tertiaryKey = new ComposableLambdaImpl(1754875592, false, actionButtonContent2);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.viewAlbumButton;
        surfaceKey = new ComposableLambdaImpl(-288595406, false, actionButtonContent3);
        ActionButtonContent actionButtonContent4 = ActionButtonContent.keepInPlaceButton;
        errorKey = new ComposableLambdaImpl(1203955265, false, actionButtonContent4);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.savedToast;
        onSurfaceKey = new ComposableLambdaImpl(1991064646, false, screenCastGuideLambda2);
        ScreenCastGuideLambda screenCastGuideLambda3 = ScreenCastGuideLambda.photoSavedDialog;
        outlineKey = new ComposableLambdaImpl(-750815289, false, screenCastGuideLambda3);
        ScreenCastGuideLambda screenCastGuideLambda4 = ScreenCastGuideLambda.playVideoIcon;
        dividerKey = new ComposableLambdaImpl(-406694738, false, screenCastGuideLambda4);
    }
}
