/*
 * Builds, once, a table of ComposableLambdaImpl wrappers around static lambda instances from
 * RecordDialogButtons and MediaSheetLambda. Each wrapper is stored in a static field whose
 * type-scale-like name does not describe its content. Each wrapper gets its own integer group key
 * and false for the tracked flag. Callers read a field and invoke it as composable content, so the
 * field-to-lambda mapping is defined only by the static block.
 */
package app.editor;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Being abstract with only static members, the class cannot be instantiated directly. The static
 * block runs on first access to any of its fields and assigns all forty-one at once.
 */
public abstract class TextStyles {
    /**
     * Field names say nothing reliable about content. bodyLarge, for example, holds returnButton,
     * so check a field's assignment in the static block before using it.
     */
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
    /**
     * errorBody holds chooseAudioMessage and is the last field assigned in the static block.
     */
    public static final ComposableLambda errorBody;
    public static final ComposableLambda headlineLarge;
    public static final ComposableLambda headlineLargeEmphasized;
    public static final ComposableLambda headlineMedium;
    public static final ComposableLambda headlineMediumEmphasized;
    public static final ComposableLambda headlineSmall;
    public static final ComposableLambda headlineSmallEmphasized;
    /**
     * In the inverse group, inverseBody holds addRecordButton, inverseDisplay
     * importFromAlbumSection, inverseHeadline addAttachmentAction, inverseLabel closeDialogButton
     * and inverseTitle emptySpacer.
     */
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
    /**
     * In the tertiary group, tertiaryBody holds importFromLibrarySection, tertiaryDisplay
     * cancelButtonQuaternary, tertiaryHeadline emptyBlock, tertiaryLabel pickExistingAudioSection
     * and tertiaryTitle recordAudioSection.
     */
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
        // Every assignment has the same shape: read a static lambda instance, then wrap it with a
        // distinct group key and tracked set to false. The key is what Compose uses to identify
        // this lambda's group, so changing one makes Compose treat that content as a new group.
        // Reusing a key across two fields would give two contents the same identity.
        RecordDialogButtons saveButton = RecordDialogButtons.saveButton;
        // headlineSmall holds saveButton. Two more save lambdas exist as separate instances:
        // saveButtonAlt in labelMedium and confirmSaveButton in titleMediumEmphasized.
        headlineSmall = new ComposableLambdaImpl(1443369732, false, saveButton);
        RecordDialogButtons abandonButton = RecordDialogButtons.abandonButton;
        titleLarge = new ComposableLambdaImpl(-678426838, false, abandonButton);
        RecordDialogButtons cancelButtonTertiary = RecordDialogButtons.cancelButtonTertiary;
        bodyMedium = new ComposableLambdaImpl(757504865, false, cancelButtonTertiary);
        MediaSheetLambda unsavedChangesNotice = MediaSheetLambda.unsavedChangesNotice;
        labelSmall = new ComposableLambdaImpl(-1368128437, false, unsavedChangesNotice);
        MediaSheetLambda saveConfirmationPrompt = MediaSheetLambda.saveConfirmationPrompt;
        titleMedium = new ComposableLambdaImpl(-789362292, false, saveConfirmationPrompt);
        RecordDialogButtons deleteContentPermanentlyButton = RecordDialogButtons.deleteContentPermanentlyButton;
        // The removal buttons are spread across fields. deleteContentPermanentlyButton is in
        // bodySmall, removeFromRecordOnlyButton in labelLarge, deleteRecordButton in
        // headlineMedium, removeButton in displayLarge and removeWithCountButton in
        // bodySmallEmphasized.
        bodySmall = new ComposableLambdaImpl(-94644563, false, deleteContentPermanentlyButton);
        RecordDialogButtons removeFromRecordOnlyButton = RecordDialogButtons.removeFromRecordOnlyButton;
        labelLarge = new ComposableLambdaImpl(-102643537, false, removeFromRecordOnlyButton);
        MediaSheetLambda removeAttachmentMessage = MediaSheetLambda.removeAttachmentMessage;
        // The removal messages from MediaSheetLambda sit in other fields. removeAttachmentMessage
        // is in displaySmall, confirmRemoveAttachment in bodyMediumEmphasized, unbindAttachment in
        // displaySmallEmphasized and confirmRemoveRecord in headlineSmallEmphasized.
        displaySmall = new ComposableLambdaImpl(-409955788, false, removeAttachmentMessage);
        MediaSheetLambda uniqueReferenceNotice = MediaSheetLambda.uniqueReferenceNotice;
        headlineLarge = new ComposableLambdaImpl(1733528373, false, uniqueReferenceNotice);
        MediaSheetLambda returnButton = MediaSheetLambda.returnButton;
        bodyLarge = new ComposableLambdaImpl(147693075, false, returnButton);
        RecordDialogButtons saveButtonAlt = RecordDialogButtons.saveButtonAlt;
        labelMedium = new ComposableLambdaImpl(1458554114, false, saveButtonAlt);
        MediaSheetLambda titleRequiredMessage = MediaSheetLambda.titleRequiredMessage;
        titleSmall = new ComposableLambdaImpl(-630395821, false, titleRequiredMessage);
        MediaSheetLambda openFullscreenEdit = MediaSheetLambda.openFullscreenEdit;
        displayMedium = new ComposableLambdaImpl(-1699666054, false, openFullscreenEdit);
        RecordDialogButtons deleteRecordButton = RecordDialogButtons.deleteRecordButton;
        headlineMedium = new ComposableLambdaImpl(-1048416101, false, deleteRecordButton);
        RecordDialogButtons removeButton = RecordDialogButtons.removeButton;
        displayLarge = new ComposableLambdaImpl(134408571, false, removeButton);
        RecordDialogButtons cancelButton = RecordDialogButtons.cancelButton;
        // Five distinct cancel lambdas land in unrelated fields. cancelButton is here,
        // cancelButtonTertiary in bodyMedium, cancelButtonAlt in labelSmallEmphasized,
        // cancelButtonSecondary in displayMediumEmphasized and cancelButtonQuaternary in
        // tertiaryDisplay. Swapping two fields swaps which cancel content each exposes.
        headlineLargeEmphasized = new ComposableLambdaImpl(424753209, false, cancelButton);
        MediaSheetLambda removeRecordingAction = MediaSheetLambda.removeRecordingAction;
        // The two recording lambdas are separate: removeRecordingAction goes to
        // titleLargeEmphasized and deleteRecordingAction to labelMediumEmphasized.
        titleLargeEmphasized = new ComposableLambdaImpl(822984852, false, removeRecordingAction);
        MediaSheetLambda confirmRemoveAttachment = MediaSheetLambda.confirmRemoveAttachment;
        bodyMediumEmphasized = new ComposableLambdaImpl(-1179326477, false, confirmRemoveAttachment);
        RecordDialogButtons cancelButtonAlt = RecordDialogButtons.cancelButtonAlt;
        labelSmallEmphasized = new ComposableLambdaImpl(956566749, false, cancelButtonAlt);
        RecordDialogButtons confirmSaveButton = RecordDialogButtons.confirmSaveButton;
        titleMediumEmphasized = new ComposableLambdaImpl(-1364692528, false, confirmSaveButton);
        RecordDialogButtons removeWithCountButton = RecordDialogButtons.removeWithCountButton;
        bodySmallEmphasized = new ComposableLambdaImpl(-173963377, false, removeWithCountButton);
        RecordDialogButtons dismissButton = RecordDialogButtons.dismissButton;
        // labelLargeEmphasized holds dismissButton, which is separate from all five cancel
        // lambdas.
        labelLargeEmphasized = new ComposableLambdaImpl(-1365621615, false, dismissButton);
        MediaSheetLambda unbindAttachment = MediaSheetLambda.unbindAttachment;
        displaySmallEmphasized = new ComposableLambdaImpl(2112670102, false, unbindAttachment);
        MediaSheetLambda confirmRemoveRecord = MediaSheetLambda.confirmRemoveRecord;
        headlineSmallEmphasized = new ComposableLambdaImpl(-630642665, false, confirmRemoveRecord);
        MediaSheetLambda addEntryAction = MediaSheetLambda.addEntryAction;
        bodyLargeEmphasized = new ComposableLambdaImpl(-284726680, false, addEntryAction);
        MediaSheetLambda deleteRecordingAction = MediaSheetLambda.deleteRecordingAction;
        labelMediumEmphasized = new ComposableLambdaImpl(1246290968, false, deleteRecordingAction);
        MediaSheetLambda emptyPlaceholder = MediaSheetLambda.emptyPlaceholder;
        // Three empty lambdas are kept apart, each with its own key: emptyPlaceholder here,
        // emptySpacer in inverseTitle and emptyBlock in tertiaryHeadline.
        titleSmallEmphasized = new ComposableLambdaImpl(-250334204, false, emptyPlaceholder);
        RecordDialogButtons cancelButtonSecondary = RecordDialogButtons.cancelButtonSecondary;
        displayMediumEmphasized = new ComposableLambdaImpl(-1102874523, false, cancelButtonSecondary);
        RecordDialogButtons newIllnessButton = RecordDialogButtons.newIllnessButton;
        // newIllnessButton goes to headlineMediumEmphasized and newInjuryButton to
        // displayLargeEmphasized, two different groups with different keys.
        headlineMediumEmphasized = new ComposableLambdaImpl(-348800919, false, newIllnessButton);
        RecordDialogButtons newInjuryButton = RecordDialogButtons.newInjuryButton;
        displayLargeEmphasized = new ComposableLambdaImpl(-1817571040, false, newInjuryButton);
        RecordDialogButtons addRecordButton = RecordDialogButtons.addRecordButton;
        inverseBody = new ComposableLambdaImpl(-217329912, false, addRecordButton);
        MediaSheetLambda emptySpacer = MediaSheetLambda.emptySpacer;
        inverseTitle = new ComposableLambdaImpl(-1277605637, false, emptySpacer);
        RecordDialogButtons closeDialogButton = RecordDialogButtons.closeDialogButton;
        inverseLabel = new ComposableLambdaImpl(-1737862820, false, closeDialogButton);
        MediaSheetLambda addAttachmentAction = MediaSheetLambda.addAttachmentAction;
        inverseHeadline = new ComposableLambdaImpl(-137062025, false, addAttachmentAction);
        MediaSheetLambda importFromAlbumSection = MediaSheetLambda.importFromAlbumSection;
        inverseDisplay = new ComposableLambdaImpl(783075557, false, importFromAlbumSection);
        MediaSheetLambda importFromLibrarySection = MediaSheetLambda.importFromLibrarySection;
        // The four media-source sections are importFromAlbumSection in inverseDisplay,
        // importFromLibrarySection here, recordAudioSection in tertiaryTitle and
        // pickExistingAudioSection in tertiaryLabel.
        tertiaryBody = new ComposableLambdaImpl(2073017614, false, importFromLibrarySection);
        MediaSheetLambda recordAudioSection = MediaSheetLambda.recordAudioSection;
        tertiaryTitle = new ComposableLambdaImpl(-1971848403, false, recordAudioSection);
        MediaSheetLambda pickExistingAudioSection = MediaSheetLambda.pickExistingAudioSection;
        tertiaryLabel = new ComposableLambdaImpl(-1721747124, false, pickExistingAudioSection);
        MediaSheetLambda emptyBlock = MediaSheetLambda.emptyBlock;
        tertiaryHeadline = new ComposableLambdaImpl(-65182367, false, emptyBlock);
        RecordDialogButtons cancelButtonQuaternary = RecordDialogButtons.cancelButtonQuaternary;
        tertiaryDisplay = new ComposableLambdaImpl(-627139198, false, cancelButtonQuaternary);
        MediaSheetLambda chooseAudioMessage = MediaSheetLambda.chooseAudioMessage;
        errorBody = new ComposableLambdaImpl(512456413, false, chooseAudioMessage);
    }
}
