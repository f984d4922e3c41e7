package app.archive;

/**
 * Each of the fourteen fields is built once, on first access to this class. Each holds a fixed
 * integer, one ActionButtonContent or ScreenCastGuideLambda member, and false. No two fields here
 * share an integer. Field names do not follow the member held (tileKey holds photoItem, chipKey
 * holds recordScreenButton). Reading those members here also initializes their classes first. If
 * those classes read this one during their own setup, they will see null fields.
 */
public abstract class ColorSchemeKeys {
    public static final d0.a_2 bannerKey;
    public static final d0.a_2 checkKey;
    public static final d0.a_2 chipKey;
    public static final d0.a_2 outlineVariantKey;
    public static final d0.a_2 pillKey;
    public static final d0.a_2 progressKey;
    public static final d0.a_2 radioKey;
    public static final d0.a_2 rippleKey;
    public static final d0.a_2 scrimKey;
    public static final d0.a_2 sliderKey;
    public static final d0.a_2 snackbarKey;
    public static final d0.a_2 switchKey;
    public static final d0.a_2 tileKey;
    public static final d0.a_2 tooltipKey;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.photoItem;
        tileKey = new d0.a_2(-1044046915, actionButtonContent, false);
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.recordScreenButton;
        chipKey = new d0.a_2(-1089842054, screenCastGuideLambda, false);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.castButton;
        sliderKey = new d0.a_2(624256305, screenCastGuideLambda2, false);
        ScreenCastGuideLambda screenCastGuideLambda3 = ScreenCastGuideLambda.closeIcon;
        switchKey = new d0.a_2(2064758914, screenCastGuideLambda3, false);
        ScreenCastGuideLambda screenCastGuideLambda4 = ScreenCastGuideLambda.tuneIcon;
        checkKey = new d0.a_2(-913119942, screenCastGuideLambda4, false);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.fallbackButton;
        radioKey = new d0.a_2(-560495609, actionButtonContent2, false);
        ScreenCastGuideLambda screenCastGuideLambda5 = ScreenCastGuideLambda.howToRecordVideo;
        progressKey = new d0.a_2(-2010367117, screenCastGuideLambda5, false);
        ScreenCastGuideLambda screenCastGuideLambda6 = ScreenCastGuideLambda.castSettingsPanel;
        rippleKey = new d0.a_2(1983063229, screenCastGuideLambda6, false);
        ScreenCastGuideLambda screenCastGuideLambda7 = ScreenCastGuideLambda.screenRecordTutorial;
        scrimKey = new d0.a_2(-671874862, screenCastGuideLambda7, false);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.gotItButton;
        snackbarKey = new d0.a_2(-384167352, actionButtonContent3, false);
        ScreenCastGuideLambda screenCastGuideLambda8 = ScreenCastGuideLambda.castToTvHint;
        bannerKey = new d0.a_2(-1834038860, screenCastGuideLambda8, false);
        ScreenCastGuideLambda screenCastGuideLambda9 = ScreenCastGuideLambda.castButtonIcon;
        tooltipKey = new d0.a_2(-2135575810, screenCastGuideLambda9, false);
        ScreenCastGuideLambda screenCastGuideLambda10 = ScreenCastGuideLambda.wirelessCastGuide;
        pillKey = new d0.a_2(-495546605, screenCastGuideLambda10, false);
        ScreenCastGuideLambda screenCastGuideLambda11 = ScreenCastGuideLambda.closeVideoButton;
        outlineVariantKey = new d0.a_2(-917987996, screenCastGuideLambda11, false);
    }
}
