package app.archive;

/**
 * Each field is built once, on first access, from a fixed integer, one member of
 * ActionButtonContent or ScreenCastGuideLambda, and false. Names do not match the member held
 * (titleKey holds emptyPlaceholder).
 */
public abstract class ShapeKeys {
    public static final d0.a_2 bodyKey;
    public static final d0.a_2 captionKey;
    public static final d0.a_2 hintKey;
    public static final d0.a_2 labelKey;
    public static final d0.a_2 titleKey;

    static {
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.emptyPlaceholder;
        titleKey = new d0.a_2(-1236844492, screenCastGuideLambda, false);
        ActionButtonContent actionButtonContent = ActionButtonContent.customizeButton;
        bodyKey = new d0.a_2(-1505768628, actionButtonContent, false);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.completeButton;
        captionKey = new d0.a_2(-2024887792, actionButtonContent2, false);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.customRecordPanel;
        labelKey = new d0.a_2(-423345897, screenCastGuideLambda2, false);
        ScreenCastGuideLambda screenCastGuideLambda3 = ScreenCastGuideLambda.childVoiceTutorial;
        hintKey = new d0.a_2(1606570309, screenCastGuideLambda3, false);
    }
}
