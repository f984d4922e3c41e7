/*
 * Creates fourteen composable lambdas once, at class initialization, and keeps them as shared
 * constants of an abstract class with no instance members. Each wraps the same-named member of
 * ComposableSection (ten fields) or ComposablePart (four), under a fixed integer key and false for
 * the tracked flag.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ShapeTokens {
    public static final ComposableLambda returnButton;
    public static final ComposableLambda previewButton;
    public static final ComposableLambda spacerItem;
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda preparePreviewText;
    public static final ComposableLambda loadingAllPreviewText;
    public static final ComposableLambda confirmLabel;
    public static final ComposableLambda previewTipText;
    public static final ComposableLambda lockedNotice;
    public static final ComposableLambda closeDialogButton;
    public static final ComposableLambda editLabel;
    /**
     * This is not the same object as IconTokens.loadingIndicatorAlt; the two use different keys
     * and different source members.
     */
    public static final ComposableLambda loadingIndicator;
    /**
     * IconTokens.editTextHintAlt and returnButtonAlt are likewise separate lambdas from
     * editTextHint here and returnButton above.
     */
    public static final ComposableLambda editTextHint;
    public static final ComposableLambda editPhotoHint;

    static {
        // The assignments are independent of one another, so their order is free. The fields are
        // final, so each can be set only here.
        returnButton = new ComposableLambdaImpl(1871632969, false, ComposableSection.returnButton);
        previewButton = new ComposableLambdaImpl(-1592646019, false, ComposablePart.previewButton);
        spacerItem = new ComposableLambdaImpl(-948408013, false, ComposablePart.spacerItem);
        emptyContent = new ComposableLambdaImpl(1476541559, false, ComposableSection.emptyContent);
        preparePreviewText = new ComposableLambdaImpl(1968157307, false, ComposableSection.preparePreviewText);
        loadingAllPreviewText = new ComposableLambdaImpl(2091061244, false, ComposableSection.loadingAllPreviewText);
        confirmLabel = new ComposableLambdaImpl(676900189, false, ComposablePart.confirmLabel);
        previewTipText = new ComposableLambdaImpl(328581796, false, ComposableSection.previewTipText);
        lockedNotice = new ComposableLambdaImpl(662862285, false, ComposableSection.lockedNotice);
        closeDialogButton = new ComposableLambdaImpl(344765154, false, ComposableSection.closeDialogButton);
        editLabel = new ComposableLambdaImpl(-951451129, false, ComposablePart.editLabel);
        loadingIndicator = new ComposableLambdaImpl(833689297, false, ComposableSection.loadingIndicator);
        editTextHint = new ComposableLambdaImpl(287478738, false, ComposableSection.editTextHint);
        editPhotoHint = new ComposableLambdaImpl(-288192183, false, ComposableSection.editPhotoHint);
    }
}
