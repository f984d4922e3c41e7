package app.archive;

/**
 * Each field is built once, on first access to this class, from a fixed integer, one
 * ActionButtonContent or ScreenCastGuideLambda member and false. The static block assigns fields
 * in its own order, not the declaration order. Names do not follow the member (badgeKey holds
 * addMusicButton).
 */
public abstract class TypographyKeys {
    public static final d0.a_2 badgeKey;
    public static final d0.a_2 cardKey;
    public static final d0.a_2 dialogKey;
    public static final d0.a_2 fabKey;
    public static final d0.a_2 menuKey;
    public static final d0.a_2 sheetKey;
    public static final d0.a_2 tabKey;
    public static final d0.a_2 toolbarKey;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.addMusicButton;
        badgeKey = new d0.a_2(120131311, actionButtonContent, false);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.replayButton;
        toolbarKey = new d0.a_2(-619086097, actionButtonContent2, false);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.continuePlayButton;
        cardKey = new d0.a_2(620493873, actionButtonContent3, false);
        ActionButtonContent actionButtonContent4 = ActionButtonContent.startPlayButton;
        dialogKey = new d0.a_2(922277704, actionButtonContent4, false);
        ActionButtonContent actionButtonContent5 = ActionButtonContent.upgradeButton;
        sheetKey = new d0.a_2(-1442771268, actionButtonContent5, false);
        ActionButtonContent actionButtonContent6 = ActionButtonContent.play100DaysButton;
        menuKey = new d0.a_2(-1628795187, actionButtonContent6, false);
        ScreenCastGuideLambda screenCastGuideLambda = ScreenCastGuideLambda.unlockAllMemories;
        tabKey = new d0.a_2(-807470552, screenCastGuideLambda, false);
        ScreenCastGuideLambda screenCastGuideLambda2 = ScreenCastGuideLambda.vipLimitNotice;
        fabKey = new d0.a_2(-942053241, screenCastGuideLambda2, false);
    }
}
