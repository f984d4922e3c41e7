/*
 * Creates nineteen composable lambdas once, when the class is initialized, and keeps them as
 * shared constants of an abstract class with no instance members. Each field wraps the member of
 * the same name from ComposablePart, ComposableSection or ComposableFragment. Each uses a fixed
 * integer key that differs from every other key here, plus false for the tracked flag. The
 * instances are built only once, so every caller that reads a field gets the same object.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconTokens {
    public static final ComposableLambda deleteLabel;
    public static final ComposableLambda cancelLabel;
    public static final ComposableLambda deleteConfirm;
    public static final ComposableLambda deletePageConfirm;
    /**
     * This is a separate lambda from ShapeTokens.loadingIndicator, with its own key and its own
     * ComposableSection member, so changing one leaves the other as it is.
     */
    public static final ComposableLambda loadingIndicatorAlt;
    /**
     * Likewise distinct from ShapeTokens.editTextHint, with its own key and source member.
     */
    public static final ComposableLambda editTextHintAlt;
    public static final ComposableLambda extraEmptyContent;
    public static final ComposableLambda empty;
    public static final ComposableLambda preparing;
    public static final ComposableLambda generatingPreviewPage;
    public static final ComposableLambda confirmButtonLabel;
    public static final ComposableLambda previewFailedPage;
    /**
     * Distinct from ShapeTokens.returnButton; it is built from a different ComposableSection
     * member under a different key.
     */
    public static final ComposableLambda returnButtonAlt;
    public static final ComposableLambda topAppBar;
    public static final ComposableLambda lockedPage;
    public static final ComposableLambda startLayoutButton;
    public static final ComposableLambda newPageButton;
    public static final ComposableLambda addToTextPageButton;
    public static final ComposableLambda photoLayoutLabel;

    static {
        // No assignment reads another field of this class, so their order can change without
        // effect. Seven come from ComposablePart and ten from ComposableSection.
        deleteLabel = new ComposableLambdaImpl(55628436, false, ComposablePart.deleteLabel);
        cancelLabel = new ComposableLambdaImpl(1142587986, false, ComposablePart.cancelLabel);
        deleteConfirm = new ComposableLambdaImpl(861519149, false, ComposableSection.deleteConfirm);
        deletePageConfirm = new ComposableLambdaImpl(-742484724, false, ComposableSection.deletePageConfirm);
        loadingIndicatorAlt = new ComposableLambdaImpl(1982223373, false, ComposableSection.loadingIndicatorAlt);
        editTextHintAlt = new ComposableLambdaImpl(-1812757332, false, ComposableSection.editTextHintAlt);
        extraEmptyContent = new ComposableLambdaImpl(1203799189, false, ComposableSection.extraEmptyContent);
        // Of all nineteen, only empty and preparing read ComposableFragment.
        empty = new ComposableLambdaImpl(1165768809, false, ComposableFragment.empty);
        preparing = new ComposableLambdaImpl(-1347049243, false, ComposableFragment.preparing);
        generatingPreviewPage = new ComposableLambdaImpl(-901511932, false, ComposableSection.generatingPreviewPage);
        confirmButtonLabel = new ComposableLambdaImpl(-1428848627, false, ComposablePart.confirmButtonLabel);
        previewFailedPage = new ComposableLambdaImpl(-61986714, false, ComposableSection.previewFailedPage);
        returnButtonAlt = new ComposableLambdaImpl(-722353051, false, ComposableSection.returnButtonAlt);
        topAppBar = new ComposableLambdaImpl(965400409, false, ComposablePart.topAppBar);
        lockedPage = new ComposableLambdaImpl(-546333497, false, ComposableSection.lockedPage);
        startLayoutButton = new ComposableLambdaImpl(-209115823, false, ComposablePart.startLayoutButton);
        newPageButton = new ComposableLambdaImpl(-1327685679, false, ComposablePart.newPageButton);
        addToTextPageButton = new ComposableLambdaImpl(-1811080305, false, ComposablePart.addToTextPageButton);
        photoLayoutLabel = new ComposableLambdaImpl(820450410, false, ComposableSection.photoLayoutLabel);
    }
}
