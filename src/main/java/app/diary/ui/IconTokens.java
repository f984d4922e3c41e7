package app.diary.ui;

/**
 * Holds nineteen static tokens named for labels, pages and buttons. Reading any field creates all
 * of them and loads every source class used below.
 */
public abstract class IconTokens {
    public static final d0.a_2 deleteLabel;
    public static final d0.a_2 cancelLabel;
    public static final d0.a_2 deleteConfirm;
    public static final d0.a_2 deletePageConfirm;
    public static final d0.a_2 loadingIndicatorAlt;
    public static final d0.a_2 editTextHintAlt;
    public static final d0.a_2 extraEmptyContent;
    public static final d0.a_2 empty;
    public static final d0.a_2 preparing;
    public static final d0.a_2 generatingPreviewPage;
    public static final d0.a_2 confirmButtonLabel;
    public static final d0.a_2 previewFailedPage;
    public static final d0.a_2 returnButtonAlt;
    public static final d0.a_2 topAppBar;
    public static final d0.a_2 lockedPage;
    public static final d0.a_2 startLayoutButton;
    public static final d0.a_2 newPageButton;
    public static final d0.a_2 addToTextPageButton;
    public static final d0.a_2 photoLayoutLabel;

    static {
        // Each token wraps the member of the same name from ComposablePart, ComposableSection or
        // ComposableFragment, always with false.
        deleteLabel = new d0.a_2(55628436, ComposablePart.deleteLabel, false);
        cancelLabel = new d0.a_2(1142587986, ComposablePart.cancelLabel, false);
        deleteConfirm = new d0.a_2(861519149, ComposableSection.deleteConfirm, false);
        deletePageConfirm = new d0.a_2(-742484724, ComposableSection.deletePageConfirm, false);
        loadingIndicatorAlt = new d0.a_2(1982223373, ComposableSection.loadingIndicatorAlt, false);
        editTextHintAlt = new d0.a_2(-1812757332, ComposableSection.editTextHintAlt, false);
        extraEmptyContent = new d0.a_2(1203799189, ComposableSection.extraEmptyContent, false);
        // empty and preparing are the only tokens drawn from ComposableFragment.
        empty = new d0.a_2(1165768809, ComposableFragment.empty, false);
        preparing = new d0.a_2(-1347049243, ComposableFragment.preparing, false);
        generatingPreviewPage = new d0.a_2(-901511932, ComposableSection.generatingPreviewPage, false);
        confirmButtonLabel = new d0.a_2(-1428848627, ComposablePart.confirmButtonLabel, false);
        previewFailedPage = new d0.a_2(-61986714, ComposableSection.previewFailedPage, false);
        returnButtonAlt = new d0.a_2(-722353051, ComposableSection.returnButtonAlt, false);
        topAppBar = new d0.a_2(965400409, ComposablePart.topAppBar, false);
        lockedPage = new d0.a_2(-546333497, ComposableSection.lockedPage, false);
        startLayoutButton = new d0.a_2(-209115823, ComposablePart.startLayoutButton, false);
        newPageButton = new d0.a_2(-1327685679, ComposablePart.newPageButton, false);
        addToTextPageButton = new d0.a_2(-1811080305, ComposablePart.addToTextPageButton, false);
        photoLayoutLabel = new d0.a_2(820450410, ComposableSection.photoLayoutLabel, false);
    }
}
