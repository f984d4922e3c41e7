/*
 * Holds fixed composable lambdas as static fields. The static initializer builds each one once by
 * wrapping a content object from ActionButtonContent or ScreenCastGuideLambda in a
 * ComposableLambdaImpl, with a constant integer key and false as the second argument. Callers read
 * the fields instead of building the lambdas anew, so every read returns the same instance. The
 * class is abstract and has no instance members, so it is used only through these fields.
 */
package app.archive;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ColorSchemeKeys {
    /**
     * Field names do not tell the content. bannerKey, for example, wraps
     * ScreenCastGuideLambda.castToTvHint. The static block below is the one place that fixes which
     * content each field renders.
     */
    public static final ComposableLambda bannerKey;
    public static final ComposableLambda checkKey;
    public static final ComposableLambda chipKey;
    public static final ComposableLambda outlineVariantKey;
    public static final ComposableLambda pillKey;
    public static final ComposableLambda progressKey;
    public static final ComposableLambda radioKey;
    public static final ComposableLambda rippleKey;
    public static final ComposableLambda scrimKey;
    public static final ComposableLambda sliderKey;
    public static final ComposableLambda snackbarKey;
    public static final ComposableLambda switchKey;
    public static final ComposableLambda tileKey;
    public static final ComposableLambda tooltipKey;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.photoItem;
        // The integer beside each wrapper is its key. Changing it gives Compose a different lambda
        // identity, even though the content stays the same.
        tileKey = new ComposableLambdaImpl(-1044046915, false, actionButtonContent);
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.recordScreenButton;
        chipKey = new ComposableLambdaImpl(-1089842054, false, screenCastGuideLambda);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.castButton;
        sliderKey = new ComposableLambdaImpl(624256305, false, screenCastGuideLambda2);
        ScreenCastGuideLambda screenCastGuideLambda3 = ScreenCastGuideLambda.closeIcon;
        switchKey = new ComposableLambdaImpl(2064758914, false, screenCastGuideLambda3);
        ScreenCastGuideLambda screenCastGuideLambda4 = ScreenCastGuideLambda.tuneIcon;
        checkKey = new ComposableLambdaImpl(-913119942, false, screenCastGuideLambda4);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.fallbackButton;
        radioKey = new ComposableLambdaImpl(-560495609, false, actionButtonContent2);
        ScreenCastGuideLambda screenCastGuideLambda5 = ScreenCastGuideLambda.howToRecordVideo;
        progressKey = new ComposableLambdaImpl(-2010367117, false, screenCastGuideLambda5);
        ScreenCastGuideLambda screenCastGuideLambda6 = ScreenCastGuideLambda.castSettingsPanel;
        rippleKey = new ComposableLambdaImpl(1983063229, false, screenCastGuideLambda6);
        ScreenCastGuideLambda screenCastGuideLambda7 = ScreenCastGuideLambda.screenRecordTutorial;
        scrimKey = new ComposableLambdaImpl(-671874862, false, screenCastGuideLambda7);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.gotItButton;
        snackbarKey = new ComposableLambdaImpl(-384167352, false, actionButtonContent3);
        ScreenCastGuideLambda screenCastGuideLambda8 = ScreenCastGuideLambda.castToTvHint;
        bannerKey = new ComposableLambdaImpl(-1834038860, false, screenCastGuideLambda8);
        ScreenCastGuideLambda screenCastGuideLambda9 = ScreenCastGuideLambda.castButtonIcon;
        tooltipKey = new ComposableLambdaImpl(-2135575810, false, screenCastGuideLambda9);
        ScreenCastGuideLambda screenCastGuideLambda10 = ScreenCastGuideLambda.wirelessCastGuide;
        pillKey = new ComposableLambdaImpl(-495546605, false, screenCastGuideLambda10);
        ScreenCastGuideLambda screenCastGuideLambda11 = ScreenCastGuideLambda.closeVideoButton;
        outlineVariantKey = new ComposableLambdaImpl(-917987996, false, screenCastGuideLambda11);
    }
}
