/*
 * Eight composable lambdas built once when the class loads. Each wraps a content object from
 * ActionButtonContent or ScreenCastGuideLambda in a ComposableLambdaImpl with a fixed integer key.
 * The fields are static and final, so every reader shares one instance per field.
 */
package app.archive;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TypographyKeys {
    /**
     * The field names do not describe the content. badgeKey, for example, wraps
     * ActionButtonContent.addMusicButton. Only the static block fixes which content each field
     * renders.
     */
    public static final ComposableLambda badgeKey;
    public static final ComposableLambda cardKey;
    public static final ComposableLambda dialogKey;
    public static final ComposableLambda fabKey;
    public static final ComposableLambda menuKey;
    public static final ComposableLambda sheetKey;
    public static final ComposableLambda tabKey;
    public static final ComposableLambda toolbarKey;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.addMusicButton;
        // Each integer key gives its lambda an identity. Changing one makes Compose treat it as a
        // different lambda, even though the content stays the same.
        badgeKey = new ComposableLambdaImpl(120131311, false, actionButtonContent);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.replayButton;
        toolbarKey = new ComposableLambdaImpl(-619086097, false, actionButtonContent2);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.continuePlayButton;
        cardKey = new ComposableLambdaImpl(620493873, false, actionButtonContent3);
        ActionButtonContent actionButtonContent4 = ActionButtonContent.startPlayButton;
        dialogKey = new ComposableLambdaImpl(922277704, false, actionButtonContent4);
        ActionButtonContent actionButtonContent5 = ActionButtonContent.upgradeButton;
        sheetKey = new ComposableLambdaImpl(-1442771268, false, actionButtonContent5);
        ActionButtonContent actionButtonContent6 = ActionButtonContent.play100DaysButton;
        menuKey = new ComposableLambdaImpl(-1628795187, false, actionButtonContent6);
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.unlockAllMemories;
        tabKey = new ComposableLambdaImpl(-807470552, false, screenCastGuideLambda);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.vipLimitNotice;
        fabKey = new ComposableLambdaImpl(-942053241, false, screenCastGuideLambda2);
    }
}
