package app.diary.ui;

/**
 * Holds 38 static tokens named for buttons, actions, notices and hints. Reading any field creates
 * all of them at once and loads ComposableSlot, ComposableBody and ComposableSection.
 */
public abstract class TypographyTokens {
    public static final d0.a_2 gotItButton;
    public static final d0.a_2 layoutGuideAction;
    public static final d0.a_2 returnAction;
    public static final d0.a_2 guideTitle;
    public static final d0.a_2 previewCoverButton;
    public static final d0.a_2 doneButton;
    public static final d0.a_2 layoutButton;
    public static final d0.a_2 continueMakingButton;
    public static final d0.a_2 overdueNotice;
    public static final d0.a_2 confirmSwitchButton;
    public static final d0.a_2 discardCancelButton;
    public static final d0.a_2 growthBookTitleAction;
    public static final d0.a_2 authorNameAction;
    public static final d0.a_2 prefaceAction;
    public static final d0.a_2 replaceCoverButton;
    public static final d0.a_2 finishButton;
    public static final d0.a_2 backFromPrefaceAction;
    public static final d0.a_2 promptAction;
    public static final d0.a_2 finishTextButton;
    public static final d0.a_2 knowAckButton;
    public static final d0.a_2 autoLayoutAction;
    public static final d0.a_2 customLayoutAction;
    public static final d0.a_2 saveDraftButton;
    public static final d0.a_2 cancelExitButton;
    public static final d0.a_2 exitDiscardButton;
    public static final d0.a_2 warmTipAction;
    public static final d0.a_2 unsavedChangesAction;
    public static final d0.a_2 confirmSendButton;
    public static final d0.a_2 cancelSendButton;
    public static final d0.a_2 setMailboxAction;
    public static final d0.a_2 emailAddressLabel;
    public static final d0.a_2 acknowledgeButton;
    public static final d0.a_2 growthBookHint;
    public static final d0.a_2 stepsGuide;
    public static final d0.a_2 confirmButton;
    public static final d0.a_2 dismissAllButton;
    public static final d0.a_2 closeButton;
    public static final d0.a_2 guideButton;

    static {
        // Each token wraps the member of the same name in ComposableSlot, ComposableBody or
        // ComposableSection, and every one passes false. No assignment reads another field, so
        // their order can change freely.
        gotItButton = new d0.a_2(102335412, ComposableSlot.gotItButton, false);
        layoutGuideAction = new d0.a_2(1906312955, ComposableBody.layoutGuideAction, false);
        returnAction = new d0.a_2(-1820143799, ComposableBody.returnAction, false);
        // The source class varies from token to token, so check it when moving or adding one.
        guideTitle = new d0.a_2(731216856, ComposableSection.guideTitle, false);
        previewCoverButton = new d0.a_2(-914772833, ComposableSlot.previewCoverButton, false);
        doneButton = new d0.a_2(-1819509311, ComposableSlot.doneButton, false);
        layoutButton = new d0.a_2(-1280173009, ComposableSlot.layoutButton, false);
        continueMakingButton = new d0.a_2(-1432879938, ComposableSlot.continueMakingButton, false);
        overdueNotice = new d0.a_2(-1009443773, ComposableSection.overdueNotice, false);
        confirmSwitchButton = new d0.a_2(-1964403314, ComposableSlot.confirmSwitchButton, false);
        discardCancelButton = new d0.a_2(-2117110243, ComposableSlot.discardCancelButton, false);
        growthBookTitleAction = new d0.a_2(-1693674078, ComposableBody.growthBookTitleAction, false);
        authorNameAction = new d0.a_2(-1617291256, ComposableBody.authorNameAction, false);
        prefaceAction = new d0.a_2(-1323592641, ComposableBody.prefaceAction, false);
        replaceCoverButton = new d0.a_2(422767070, ComposableSlot.replaceCoverButton, false);
        finishButton = new d0.a_2(667371669, ComposableSlot.finishButton, false);
        backFromPrefaceAction = new d0.a_2(-1330627886, ComposableBody.backFromPrefaceAction, false);
        promptAction = new d0.a_2(-1869852943, ComposableBody.promptAction, false);
        finishTextButton = new d0.a_2(1105570720, ComposableSlot.finishTextButton, false);
        knowAckButton = new d0.a_2(-1517765927, ComposableSlot.knowAckButton, false);
        autoLayoutAction = new d0.a_2(1232832608, ComposableBody.autoLayoutAction, false);
        customLayoutAction = new d0.a_2(-1898553503, ComposableBody.customLayoutAction, false);
        saveDraftButton = new d0.a_2(2092971064, ComposableSlot.saveDraftButton, false);
        cancelExitButton = new d0.a_2(922594014, ComposableSlot.cancelExitButton, false);
        exitDiscardButton = new d0.a_2(1127366485, ComposableSlot.exitDiscardButton, false);
        warmTipAction = new d0.a_2(548602303, ComposableBody.warmTipAction, false);
        unsavedChangesAction = new d0.a_2(1712183488, ComposableBody.unsavedChangesAction, false);
        confirmSendButton = new d0.a_2(-406357238, ComposableSlot.confirmSendButton, false);
        cancelSendButton = new d0.a_2(-559064167, ComposableSlot.cancelSendButton, false);
        setMailboxAction = new d0.a_2(-135628002, ComposableBody.setMailboxAction, false);
        emailAddressLabel = new d0.a_2(438511791, ComposableSection.emailAddressLabel, false);
        acknowledgeButton = new d0.a_2(1757192656, ComposableSlot.acknowledgeButton, false);
        growthBookHint = new d0.a_2(1559864380, ComposableSection.growthBookHint, false);
        stepsGuide = new d0.a_2(-1023824549, ComposableSection.stepsGuide, false);
        confirmButton = new d0.a_2(1649267050, ComposableSlot.confirmButton, false);
        dismissAllButton = new d0.a_2(-1199119380, ComposableSlot.dismissAllButton, false);
        closeButton = new d0.a_2(1830805890, ComposableSection.closeButton, false);
        guideButton = new d0.a_2(1563999771, ComposableSection.guideButton, false);
    }
}
