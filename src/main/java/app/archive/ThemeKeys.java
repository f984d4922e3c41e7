package app.archive;

/**
 * Each field is built once, on first access to this class, from a fixed integer, one
 * ActionButtonContent or ScreenCastGuideLambda member and false. Field names do not follow the
 * member they hold (primaryKey holds closeButton), so search by member. Those members must not
 * read this class during their own setup, or they will see null.
 */
public abstract class ThemeKeys {
    public static final d0.a_2 dividerKey;
    public static final d0.a_2 errorKey;
    public static final d0.a_2 onSurfaceKey;
    public static final d0.a_2 outlineKey;
    public static final d0.a_2 primaryKey;
    public static final d0.a_2 secondaryKey;
    public static final d0.a_2 surfaceKey;
    public static final d0.a_2 tertiaryKey;

    static {
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.closeButton;
        primaryKey = new d0.a_2(642025137, screenCastGuideLambda, false);
        ActionButtonContent actionButtonContent = ActionButtonContent.saveButton;
        secondaryKey = new d0.a_2(921250833, actionButtonContent, false);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.shareButton;
        tertiaryKey = new d0.a_2(1754875592, actionButtonContent2, false);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.viewAlbumButton;
        surfaceKey = new d0.a_2(-288595406, actionButtonContent3, false);
        ActionButtonContent actionButtonContent4 = ActionButtonContent.keepInPlaceButton;
        errorKey = new d0.a_2(1203955265, actionButtonContent4, false);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.savedToast;
        onSurfaceKey = new d0.a_2(1991064646, screenCastGuideLambda2, false);
        ScreenCastGuideLambda screenCastGuideLambda3 = ScreenCastGuideLambda.photoSavedDialog;
        outlineKey = new d0.a_2(-750815289, screenCastGuideLambda3, false);
        ScreenCastGuideLambda screenCastGuideLambda4 = ScreenCastGuideLambda.playVideoIcon;
        dividerKey = new d0.a_2(-406694738, screenCastGuideLambda4, false);
    }
}
