package app.diary.ui;

/**
 * Holds fourteen static tokens named for buttons, texts and notices. Reading any field creates all
 * of them.
 */
public abstract class ShapeTokens {
    public static final d0.a_2 returnButton;
    public static final d0.a_2 previewButton;
    public static final d0.a_2 spacerItem;
    public static final d0.a_2 emptyContent;
    public static final d0.a_2 preparePreviewText;
    public static final d0.a_2 loadingAllPreviewText;
    public static final d0.a_2 confirmLabel;
    public static final d0.a_2 previewTipText;
    public static final d0.a_2 lockedNotice;
    public static final d0.a_2 closeDialogButton;
    public static final d0.a_2 editLabel;
    public static final d0.a_2 loadingIndicator;
    public static final d0.a_2 editTextHint;
    public static final d0.a_2 editPhotoHint;

    static {
        // Each token wraps the ComposableSection or ComposablePart member of the same name and
        // passes false. The source class differs per token.
        returnButton = new d0.a_2(1871632969, ComposableSection.returnButton, false);
        previewButton = new d0.a_2(-1592646019, ComposablePart.previewButton, false);
        spacerItem = new d0.a_2(-948408013, ComposablePart.spacerItem, false);
        emptyContent = new d0.a_2(1476541559, ComposableSection.emptyContent, false);
        preparePreviewText = new d0.a_2(1968157307, ComposableSection.preparePreviewText, false);
        loadingAllPreviewText = new d0.a_2(2091061244, ComposableSection.loadingAllPreviewText, false);
        confirmLabel = new d0.a_2(676900189, ComposablePart.confirmLabel, false);
        previewTipText = new d0.a_2(328581796, ComposableSection.previewTipText, false);
        lockedNotice = new d0.a_2(662862285, ComposableSection.lockedNotice, false);
        closeDialogButton = new d0.a_2(344765154, ComposableSection.closeDialogButton, false);
        editLabel = new d0.a_2(-951451129, ComposablePart.editLabel, false);
        loadingIndicator = new d0.a_2(833689297, ComposableSection.loadingIndicator, false);
        editTextHint = new d0.a_2(287478738, ComposableSection.editTextHint, false);
        editPhotoHint = new d0.a_2(-288192183, ComposableSection.editPhotoHint, false);
    }
}
