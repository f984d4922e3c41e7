package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders created once during class initialization and never reassigned. Each pairs its own
 * int constant with one handler from PdfDialogButtons or BookPrintScreenActions, and every entry
 * passes false as the third argument.
 */
public abstract class ScreenComposables {
    public static final ComposableLambda continueButton;
    public static final ComposableLambda cancelButton;
    public static final ComposableLambda reprintConfirm;
    public static final ComposableLambda knownButton;
    public static final ComposableLambda cannotModify;
    public static final ComposableLambda orderedNotice;
    public static final ComposableLambda growthBookDetail;
    public static final ComposableLambda back;
    public static final ComposableLambda fetchPdfButton;
    public static final ComposableLambda addToCartButton;
    public static final ComposableLambda buyNowButton;
    public static final ComposableLambda lockedNotice;

    static {
        continueButton = new ComposableLambdaImpl(-328200726, false, PdfDialogButtonsKt.getContinueButton());
        cancelButton = new ComposableLambdaImpl(-308659604, false, PdfDialogButtonsKt.getCancelButton());
        reprintConfirm = new ComposableLambdaImpl(-1651952079, false, BookPrintScreenActions.reprintConfirmAction);
        knownButton = new ComposableLambdaImpl(198347411, false, PdfDialogButtonsKt.getKnownButton());
        cannotModify = new ComposableLambdaImpl(-616383206, false, BookPrintScreenActions.cannotModifyAction);
        orderedNotice = new ComposableLambdaImpl(183191323, false, BookPrintScreenActions.orderedNoticeAction);
        growthBookDetail = new ComposableLambdaImpl(-2142316320, false, BookPrintScreenActions.growthBookDetailAction);
        back = new ComposableLambdaImpl(856328319, false, BookPrintScreenActions.backAction);
        fetchPdfButton = new ComposableLambdaImpl(2048814200, false, PdfDialogButtonsKt.getFetchPdfButton());
        addToCartButton = new ComposableLambdaImpl(615774491, false, PdfDialogButtonsKt.getAddToCartButton());
        buyNowButton = new ComposableLambdaImpl(-1058035047, false, PdfDialogButtonsKt.getBuyNowButton());
        lockedNotice = new ComposableLambdaImpl(334467981, false, BookPrintScreenActions.lockedNoticeAction);
    }
}
