package app.editor;

import compose.ComposableLambda;

/**
 * Holds shared composable lambdas, each created once in class initialization. The field names do
 * not describe the content; the wrapped RecordDialogButtons or MediaSheetLambda value does.
 */
public abstract class TextStyles {
    public static final ComposableLambda bodyLarge;
    public static final ComposableLambda bodyLargeEmphasized;
    public static final ComposableLambda bodyMedium;
    public static final ComposableLambda bodyMediumEmphasized;
    public static final ComposableLambda bodySmall;
    public static final ComposableLambda bodySmallEmphasized;
    public static final ComposableLambda displayLarge;
    public static final ComposableLambda displayLargeEmphasized;
    public static final ComposableLambda displayMedium;
    public static final ComposableLambda displayMediumEmphasized;
    public static final ComposableLambda displaySmall;
    public static final ComposableLambda displaySmallEmphasized;
    public static final ComposableLambda errorBody;
    public static final ComposableLambda headlineLarge;
    public static final ComposableLambda headlineLargeEmphasized;
    public static final ComposableLambda headlineMedium;
    public static final ComposableLambda headlineMediumEmphasized;
    public static final ComposableLambda headlineSmall;
    public static final ComposableLambda headlineSmallEmphasized;
    public static final ComposableLambda inverseBody;
    public static final ComposableLambda inverseDisplay;
    public static final ComposableLambda inverseHeadline;
    public static final ComposableLambda inverseLabel;
    public static final ComposableLambda inverseTitle;
    public static final ComposableLambda labelLarge;
    public static final ComposableLambda labelLargeEmphasized;
    public static final ComposableLambda labelMedium;
    public static final ComposableLambda labelMediumEmphasized;
    public static final ComposableLambda labelSmall;
    public static final ComposableLambda labelSmallEmphasized;
    public static final ComposableLambda tertiaryBody;
    public static final ComposableLambda tertiaryDisplay;
    public static final ComposableLambda tertiaryHeadline;
    public static final ComposableLambda tertiaryLabel;
    public static final ComposableLambda tertiaryTitle;
    public static final ComposableLambda titleLarge;
    public static final ComposableLambda titleLargeEmphasized;
    public static final ComposableLambda titleMedium;
    public static final ComposableLambda titleMediumEmphasized;
    public static final ComposableLambda titleSmall;
    public static final ComposableLambda titleSmallEmphasized;

    static {
        RecordDialogButtons saveButton = RecordDialogButtons.saveButton;
        // Every integer passed here differs from all the others; keep new ones distinct.
        headlineSmall = new ComposableLambda(1443369732, saveButton, false);
        RecordDialogButtons abandonButton = RecordDialogButtons.abandonButton;
        titleLarge = new ComposableLambda(-678426838, abandonButton, false);
        RecordDialogButtons cancelButtonTertiary = RecordDialogButtons.cancelButtonTertiary;
        // bodyMedium draws the tertiary cancel button, not body text.
        bodyMedium = new ComposableLambda(757504865, cancelButtonTertiary, false);
        MediaSheetLambda unsavedChangesNotice = MediaSheetLambda.unsavedChangesNotice;
        labelSmall = new ComposableLambda(-1368128437, unsavedChangesNotice, false);
        MediaSheetLambda saveConfirmationPrompt = MediaSheetLambda.saveConfirmationPrompt;
        titleMedium = new ComposableLambda(-789362292, saveConfirmationPrompt, false);
        RecordDialogButtons deleteContentPermanentlyButton = RecordDialogButtons.deleteContentPermanentlyButton;
        bodySmall = new ComposableLambda(-94644563, deleteContentPermanentlyButton, false);
        RecordDialogButtons removeFromRecordOnlyButton = RecordDialogButtons.removeFromRecordOnlyButton;
        labelLarge = new ComposableLambda(-102643537, removeFromRecordOnlyButton, false);
        MediaSheetLambda removeAttachmentMessage = MediaSheetLambda.removeAttachmentMessage;
        displaySmall = new ComposableLambda(-409955788, removeAttachmentMessage, false);
        MediaSheetLambda uniqueReferenceNotice = MediaSheetLambda.uniqueReferenceNotice;
        headlineLarge = new ComposableLambda(1733528373, uniqueReferenceNotice, false);
        MediaSheetLambda returnButton = MediaSheetLambda.returnButton;
        bodyLarge = new ComposableLambda(147693075, returnButton, false);
        RecordDialogButtons saveButtonAlt = RecordDialogButtons.saveButtonAlt;
        labelMedium = new ComposableLambda(1458554114, saveButtonAlt, false);
        MediaSheetLambda titleRequiredMessage = MediaSheetLambda.titleRequiredMessage;
        titleSmall = new ComposableLambda(-630395821, titleRequiredMessage, false);
        MediaSheetLambda openFullscreenEdit = MediaSheetLambda.openFullscreenEdit;
        displayMedium = new ComposableLambda(-1699666054, openFullscreenEdit, false);
        RecordDialogButtons deleteRecordButton = RecordDialogButtons.deleteRecordButton;
        headlineMedium = new ComposableLambda(-1048416101, deleteRecordButton, false);
        RecordDialogButtons removeButton = RecordDialogButtons.removeButton;
        displayLarge = new ComposableLambda(134408571, removeButton, false);
        RecordDialogButtons cancelButton = RecordDialogButtons.cancelButton;
        headlineLargeEmphasized = new ComposableLambda(424753209, cancelButton, false);
        MediaSheetLambda removeRecordingAction = MediaSheetLambda.removeRecordingAction;
        titleLargeEmphasized = new ComposableLambda(822984852, removeRecordingAction, false);
        MediaSheetLambda confirmRemoveAttachment = MediaSheetLambda.confirmRemoveAttachment;
        bodyMediumEmphasized = new ComposableLambda(-1179326477, confirmRemoveAttachment, false);
        RecordDialogButtons cancelButtonAlt = RecordDialogButtons.cancelButtonAlt;
        labelSmallEmphasized = new ComposableLambda(956566749, cancelButtonAlt, false);
        RecordDialogButtons confirmSaveButton = RecordDialogButtons.confirmSaveButton;
        titleMediumEmphasized = new ComposableLambda(-1364692528, confirmSaveButton, false);
        RecordDialogButtons removeWithCountButton = RecordDialogButtons.removeWithCountButton;
        bodySmallEmphasized = new ComposableLambda(-173963377, removeWithCountButton, false);
        RecordDialogButtons dismissButton = RecordDialogButtons.dismissButton;
        labelLargeEmphasized = new ComposableLambda(-1365621615, dismissButton, false);
        MediaSheetLambda unbindAttachment = MediaSheetLambda.unbindAttachment;
        displaySmallEmphasized = new ComposableLambda(2112670102, unbindAttachment, false);
        MediaSheetLambda confirmRemoveRecord = MediaSheetLambda.confirmRemoveRecord;
        headlineSmallEmphasized = new ComposableLambda(-630642665, confirmRemoveRecord, false);
        MediaSheetLambda addEntryAction = MediaSheetLambda.addEntryAction;
        bodyLargeEmphasized = new ComposableLambda(-284726680, addEntryAction, false);
        MediaSheetLambda deleteRecordingAction = MediaSheetLambda.deleteRecordingAction;
        labelMediumEmphasized = new ComposableLambda(1246290968, deleteRecordingAction, false);
        MediaSheetLambda emptyPlaceholder = MediaSheetLambda.emptyPlaceholder;
        titleSmallEmphasized = new ComposableLambda(-250334204, emptyPlaceholder, false);
        RecordDialogButtons cancelButtonSecondary = RecordDialogButtons.cancelButtonSecondary;
        displayMediumEmphasized = new ComposableLambda(-1102874523, cancelButtonSecondary, false);
        RecordDialogButtons newIllnessButton = RecordDialogButtons.newIllnessButton;
        headlineMediumEmphasized = new ComposableLambda(-348800919, newIllnessButton, false);
        RecordDialogButtons newInjuryButton = RecordDialogButtons.newInjuryButton;
        displayLargeEmphasized = new ComposableLambda(-1817571040, newInjuryButton, false);
        RecordDialogButtons addRecordButton = RecordDialogButtons.addRecordButton;
        // The inverse and tertiary fields wrap buttons and media sheet sections, not colour
        // variants.
        inverseBody = new ComposableLambda(-217329912, addRecordButton, false);
        MediaSheetLambda emptySpacer = MediaSheetLambda.emptySpacer;
        inverseTitle = new ComposableLambda(-1277605637, emptySpacer, false);
        RecordDialogButtons closeDialogButton = RecordDialogButtons.closeDialogButton;
        inverseLabel = new ComposableLambda(-1737862820, closeDialogButton, false);
        MediaSheetLambda addAttachmentAction = MediaSheetLambda.addAttachmentAction;
        inverseHeadline = new ComposableLambda(-137062025, addAttachmentAction, false);
        MediaSheetLambda importFromAlbumSection = MediaSheetLambda.importFromAlbumSection;
        inverseDisplay = new ComposableLambda(783075557, importFromAlbumSection, false);
        MediaSheetLambda importFromLibrarySection = MediaSheetLambda.importFromLibrarySection;
        tertiaryBody = new ComposableLambda(2073017614, importFromLibrarySection, false);
        MediaSheetLambda recordAudioSection = MediaSheetLambda.recordAudioSection;
        tertiaryTitle = new ComposableLambda(-1971848403, recordAudioSection, false);
        MediaSheetLambda pickExistingAudioSection = MediaSheetLambda.pickExistingAudioSection;
        tertiaryLabel = new ComposableLambda(-1721747124, pickExistingAudioSection, false);
        MediaSheetLambda emptyBlock = MediaSheetLambda.emptyBlock;
        tertiaryHeadline = new ComposableLambda(-65182367, emptyBlock, false);
        RecordDialogButtons cancelButtonQuaternary = RecordDialogButtons.cancelButtonQuaternary;
        tertiaryDisplay = new ComposableLambda(-627139198, cancelButtonQuaternary, false);
        MediaSheetLambda chooseAudioMessage = MediaSheetLambda.chooseAudioMessage;
        // errorBody wraps the choose-audio message.
        errorBody = new ComposableLambda(512456413, chooseAudioMessage, false);
    }
}
