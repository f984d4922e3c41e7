package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds 38 static tokens named for buttons, actions, notices and hints. Reading any field creates
 * all of them at once and loads ComposableSlot, ComposableBody and ComposableSection.
 */
public abstract class TypographyTokens {
    public static final ComposableLambda gotItButton;
    public static final ComposableLambda layoutGuideAction;
    public static final ComposableLambda returnAction;
    public static final ComposableLambda guideTitle;
    public static final ComposableLambda previewCoverButton;
    public static final ComposableLambda doneButton;
    public static final ComposableLambda layoutButton;
    public static final ComposableLambda continueMakingButton;
    public static final ComposableLambda overdueNotice;
    public static final ComposableLambda confirmSwitchButton;
    public static final ComposableLambda discardCancelButton;
    public static final ComposableLambda growthBookTitleAction;
    public static final ComposableLambda authorNameAction;
    public static final ComposableLambda prefaceAction;
    public static final ComposableLambda replaceCoverButton;
    public static final ComposableLambda finishButton;
    public static final ComposableLambda backFromPrefaceAction;
    public static final ComposableLambda promptAction;
    public static final ComposableLambda finishTextButton;
    public static final ComposableLambda knowAckButton;
    public static final ComposableLambda autoLayoutAction;
    public static final ComposableLambda customLayoutAction;
    public static final ComposableLambda saveDraftButton;
    public static final ComposableLambda cancelExitButton;
    public static final ComposableLambda exitDiscardButton;
    public static final ComposableLambda warmTipAction;
    public static final ComposableLambda unsavedChangesAction;
    public static final ComposableLambda confirmSendButton;
    public static final ComposableLambda cancelSendButton;
    public static final ComposableLambda setMailboxAction;
    public static final ComposableLambda emailAddressLabel;
    public static final ComposableLambda acknowledgeButton;
    public static final ComposableLambda growthBookHint;
    public static final ComposableLambda stepsGuide;
    public static final ComposableLambda confirmButton;
    public static final ComposableLambda dismissAllButton;
    public static final ComposableLambda closeButton;
    public static final ComposableLambda guideButton;

    static {
        // Each token wraps the member of the same name in ComposableSlot, ComposableBody or
        // ComposableSection, and every one passes false. No assignment reads another field, so
        // their order can change freely.
        gotItButton = new ComposableLambdaImpl(102335412, false, ComposableSlot.gotItButton);
        layoutGuideAction = new ComposableLambdaImpl(1906312955, false, ComposableBody.layoutGuideAction);
        returnAction = new ComposableLambdaImpl(-1820143799, false, ComposableBody.returnAction);
        // The source class varies from token to token, so check it when moving or adding one.
        guideTitle = new ComposableLambdaImpl(731216856, false, ComposableSection.guideTitle);
        previewCoverButton = new ComposableLambdaImpl(-914772833, false, ComposableSlot.previewCoverButton);
        doneButton = new ComposableLambdaImpl(-1819509311, false, ComposableSlot.doneButton);
        layoutButton = new ComposableLambdaImpl(-1280173009, false, ComposableSlot.layoutButton);
        continueMakingButton = new ComposableLambdaImpl(-1432879938, false, ComposableSlot.continueMakingButton);
        overdueNotice = new ComposableLambdaImpl(-1009443773, false, ComposableSection.overdueNotice);
        confirmSwitchButton = new ComposableLambdaImpl(-1964403314, false, ComposableSlot.confirmSwitchButton);
        discardCancelButton = new ComposableLambdaImpl(-2117110243, false, ComposableSlot.discardCancelButton);
        growthBookTitleAction = new ComposableLambdaImpl(-1693674078, false, ComposableBody.growthBookTitleAction);
        authorNameAction = new ComposableLambdaImpl(-1617291256, false, ComposableBody.authorNameAction);
        prefaceAction = new ComposableLambdaImpl(-1323592641, false, ComposableBody.prefaceAction);
        replaceCoverButton = new ComposableLambdaImpl(422767070, false, ComposableSlot.replaceCoverButton);
        finishButton = new ComposableLambdaImpl(667371669, false, ComposableSlot.finishButton);
        backFromPrefaceAction = new ComposableLambdaImpl(-1330627886, false, ComposableBody.backFromPrefaceAction);
        promptAction = new ComposableLambdaImpl(-1869852943, false, ComposableBody.promptAction);
        finishTextButton = new ComposableLambdaImpl(1105570720, false, ComposableSlot.finishTextButton);
        knowAckButton = new ComposableLambdaImpl(-1517765927, false, ComposableSlot.knowAckButton);
        autoLayoutAction = new ComposableLambdaImpl(1232832608, false, ComposableBody.autoLayoutAction);
        customLayoutAction = new ComposableLambdaImpl(-1898553503, false, ComposableBody.customLayoutAction);
        saveDraftButton = new ComposableLambdaImpl(2092971064, false, ComposableSlot.saveDraftButton);
        cancelExitButton = new ComposableLambdaImpl(922594014, false, ComposableSlot.cancelExitButton);
        exitDiscardButton = new ComposableLambdaImpl(1127366485, false, ComposableSlot.exitDiscardButton);
        warmTipAction = new ComposableLambdaImpl(548602303, false, ComposableBody.warmTipAction);
        unsavedChangesAction = new ComposableLambdaImpl(1712183488, false, ComposableBody.unsavedChangesAction);
        confirmSendButton = new ComposableLambdaImpl(-406357238, false, ComposableSlot.confirmSendButton);
        cancelSendButton = new ComposableLambdaImpl(-559064167, false, ComposableSlot.cancelSendButton);
        setMailboxAction = new ComposableLambdaImpl(-135628002, false, ComposableBody.setMailboxAction);
        emailAddressLabel = new ComposableLambdaImpl(438511791, false, ComposableSection.emailAddressLabel);
        acknowledgeButton = new ComposableLambdaImpl(1757192656, false, ComposableSlot.acknowledgeButton);
        growthBookHint = new ComposableLambdaImpl(1559864380, false, ComposableSection.growthBookHint);
        stepsGuide = new ComposableLambdaImpl(-1023824549, false, ComposableSection.stepsGuide);
        confirmButton = new ComposableLambdaImpl(1649267050, false, ComposableSlot.confirmButton);
        dismissAllButton = new ComposableLambdaImpl(-1199119380, false, ComposableSlot.dismissAllButton);
        closeButton = new ComposableLambdaImpl(1830805890, false, ComposableSection.closeButton);
        guideButton = new ComposableLambdaImpl(1563999771, false, ComposableSection.guideButton);
    }
}
