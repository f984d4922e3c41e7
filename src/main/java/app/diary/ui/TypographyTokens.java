/*
 * Builds thirty-eight composable lambdas once, at class initialization, and keeps them as shared
 * constants of an abstract class with no instance members. Each uses its own fixed integer key and
 * false for the tracked flag. Nineteen bodies come from PdfDialogButtonsKt getters, twelve from
 * BookPrintScreenActions static fields and seven from PreviewPageComposableKt getters. Those calls
 * and reads run inside the static initializer, so the first use of any field here initializes all
 * three source classes. Each field name matches its source member, except six of the
 * PreviewPageComposableKt ones.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TypographyTokens {
    public static final ComposableLambda gotItButton;
    /**
     * Every field ending in Action comes from a BookPrintScreenActions static field of the same
     * name. Every field taken from PdfDialogButtonsKt ends in Button; closeButton and guideButton
     * are the only Button fields taken from elsewhere.
     */
    public static final ComposableLambda layoutGuideAction;
    public static final ComposableLambda returnAction;
    /**
     * Built from PreviewPageComposableKt.getBookStepsTitle(), not from a member named guideTitle.
     */
    public static final ComposableLambda guideTitle;
    public static final ComposableLambda previewCoverButton;
    public static final ComposableLambda doneButton;
    public static final ComposableLambda layoutButton;
    public static final ComposableLambda continueMakingButton;
    /**
     * Its body is PreviewPageComposableKt.getUnfinishedLayoutTitle().
     */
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
    /**
     * exitDiscardButton and discardCancelButton are separate lambdas built from distinct
     * PdfDialogButtonsKt getters.
     */
    public static final ComposableLambda exitDiscardButton;
    public static final ComposableLambda warmTipAction;
    public static final ComposableLambda unsavedChangesAction;
    public static final ComposableLambda confirmSendButton;
    public static final ComposableLambda cancelSendButton;
    public static final ComposableLambda setMailboxAction;
    /**
     * The only field backed by PreviewPageComposableKt whose getter shares its name.
     */
    public static final ComposableLambda emailAddressLabel;
    public static final ComposableLambda acknowledgeButton;
    /**
     * Wraps PreviewPageComposableKt.getWarningIcon().
     */
    public static final ComposableLambda growthBookHint;
    /**
     * Wraps PreviewPageComposableKt.getBookStepsGuide().
     */
    public static final ComposableLambda stepsGuide;
    /**
     * confirmButton is separate from confirmSwitchButton and confirmSendButton; each wraps its own
     * PdfDialogButtonsKt getter.
     */
    public static final ComposableLambda confirmButton;
    public static final ComposableLambda dismissAllButton;
    /**
     * Wraps PreviewPageComposableKt.getGuideCloseIcon(); guideButton below wraps getGuideIcon().
     */
    public static final ComposableLambda closeButton;
    public static final ComposableLambda guideButton;

    static {
        // Each token wraps the member of the same name in ComposableSlot, ComposableBody or
        // ComposableSection, and every one passes false. No assignment reads another field, so
        // their order can change freely. ComposableSlot is PdfDialogButtons.kt's vals, ComposableBody
        // BookPrintScreenActions' shared kinds, ComposableSection PreviewPageComposable.kt's vals, told
        // apart by content: guideTitle bookStepsTitle, overdueNotice unfinishedLayoutTitle, growthBookHint
        // warningIcon, stepsGuide bookStepsGuide, closeButton guideCloseIcon, guideButton guideIcon.
        gotItButton = new ComposableLambdaImpl(102335412, false, PdfDialogButtonsKt.getGotItButton());
        // BookPrintScreenActions members are read as static fields, while the other two sources
        // are reached through getter methods. Either way each value is fetched only once, here.
        layoutGuideAction = new ComposableLambdaImpl(1906312955, false, BookPrintScreenActions.layoutGuideAction);
        returnAction = new ComposableLambdaImpl(-1820143799, false, BookPrintScreenActions.returnAction);
        // No assignment reads another field of this class, so the order of these lines can change
        // without effect.
        guideTitle = new ComposableLambdaImpl(731216856, false, PreviewPageComposableKt.getBookStepsTitle());
        previewCoverButton = new ComposableLambdaImpl(-914772833, false, PdfDialogButtonsKt.getPreviewCoverButton());
        doneButton = new ComposableLambdaImpl(-1819509311, false, PdfDialogButtonsKt.getDoneButton());
        layoutButton = new ComposableLambdaImpl(-1280173009, false, PdfDialogButtonsKt.getLayoutButton());
        continueMakingButton = new ComposableLambdaImpl(-1432879938, false, PdfDialogButtonsKt.getContinueMakingButton());
        overdueNotice = new ComposableLambdaImpl(-1009443773, false, PreviewPageComposableKt.getUnfinishedLayoutTitle());
        confirmSwitchButton = new ComposableLambdaImpl(-1964403314, false, PdfDialogButtonsKt.getConfirmSwitchButton());
        discardCancelButton = new ComposableLambdaImpl(-2117110243, false, PdfDialogButtonsKt.getDiscardCancelButton());
        growthBookTitleAction = new ComposableLambdaImpl(-1693674078, false, BookPrintScreenActions.growthBookTitleAction);
        authorNameAction = new ComposableLambdaImpl(-1617291256, false, BookPrintScreenActions.authorNameAction);
        prefaceAction = new ComposableLambdaImpl(-1323592641, false, BookPrintScreenActions.prefaceAction);
        replaceCoverButton = new ComposableLambdaImpl(422767070, false, PdfDialogButtonsKt.getReplaceCoverButton());
        finishButton = new ComposableLambdaImpl(667371669, false, PdfDialogButtonsKt.getFinishButton());
        backFromPrefaceAction = new ComposableLambdaImpl(-1330627886, false, BookPrintScreenActions.backFromPrefaceAction);
        promptAction = new ComposableLambdaImpl(-1869852943, false, BookPrintScreenActions.promptAction);
        finishTextButton = new ComposableLambdaImpl(1105570720, false, PdfDialogButtonsKt.getFinishTextButton());
        knowAckButton = new ComposableLambdaImpl(-1517765927, false, PdfDialogButtonsKt.getKnowAckButton());
        autoLayoutAction = new ComposableLambdaImpl(1232832608, false, BookPrintScreenActions.autoLayoutAction);
        customLayoutAction = new ComposableLambdaImpl(-1898553503, false, BookPrintScreenActions.customLayoutAction);
        saveDraftButton = new ComposableLambdaImpl(2092971064, false, PdfDialogButtonsKt.getSaveDraftButton());
        cancelExitButton = new ComposableLambdaImpl(922594014, false, PdfDialogButtonsKt.getCancelExitButton());
        exitDiscardButton = new ComposableLambdaImpl(1127366485, false, PdfDialogButtonsKt.getExitDiscardButton());
        warmTipAction = new ComposableLambdaImpl(548602303, false, BookPrintScreenActions.warmTipAction);
        unsavedChangesAction = new ComposableLambdaImpl(1712183488, false, BookPrintScreenActions.unsavedChangesAction);
        confirmSendButton = new ComposableLambdaImpl(-406357238, false, PdfDialogButtonsKt.getConfirmSendButton());
        cancelSendButton = new ComposableLambdaImpl(-559064167, false, PdfDialogButtonsKt.getCancelSendButton());
        setMailboxAction = new ComposableLambdaImpl(-135628002, false, BookPrintScreenActions.setMailboxAction);
        emailAddressLabel = new ComposableLambdaImpl(438511791, false, PreviewPageComposableKt.getEmailAddressLabel());
        acknowledgeButton = new ComposableLambdaImpl(1757192656, false, PdfDialogButtonsKt.getAcknowledgeButton());
        growthBookHint = new ComposableLambdaImpl(1559864380, false, PreviewPageComposableKt.getWarningIcon());
        stepsGuide = new ComposableLambdaImpl(-1023824549, false, PreviewPageComposableKt.getBookStepsGuide());
        confirmButton = new ComposableLambdaImpl(1649267050, false, PdfDialogButtonsKt.getConfirmButton());
        dismissAllButton = new ComposableLambdaImpl(-1199119380, false, PdfDialogButtonsKt.getDismissAllButton());
        closeButton = new ComposableLambdaImpl(1830805890, false, PreviewPageComposableKt.getGuideCloseIcon());
        guideButton = new ComposableLambdaImpl(1563999771, false, PreviewPageComposableKt.getGuideIcon());
    }
}
