package app.diary.ui;

/**
 * Static holders created once during class initialization and never reassigned. Each pairs its own
 * int constant with one handler from PdfDialogButtons or BookPrintScreenActions, and every entry
 * passes false as the third argument.
 */
public abstract class ScreenComposables {
    public static final d0.a_2 continueButton;
    public static final d0.a_2 cancelButton;
    public static final d0.a_2 reprintConfirm;
    public static final d0.a_2 knownButton;
    public static final d0.a_2 cannotModify;
    public static final d0.a_2 orderedNotice;
    public static final d0.a_2 growthBookDetail;
    public static final d0.a_2 back;
    public static final d0.a_2 fetchPdfButton;
    public static final d0.a_2 addToCartButton;
    public static final d0.a_2 buyNowButton;
    public static final d0.a_2 lockedNotice;

    static {
        continueButton = new d0.a_2(-328200726, PdfDialogButtons.ContinueButton, false);
        cancelButton = new d0.a_2(-308659604, PdfDialogButtons.CancelButton, false);
        reprintConfirm = new d0.a_2(-1651952079, BookPrintScreenActions.reprintConfirmAction, false);
        knownButton = new d0.a_2(198347411, PdfDialogButtons.KnownButton, false);
        cannotModify = new d0.a_2(-616383206, BookPrintScreenActions.cannotModifyAction, false);
        orderedNotice = new d0.a_2(183191323, BookPrintScreenActions.orderedNoticeAction, false);
        growthBookDetail = new d0.a_2(-2142316320, BookPrintScreenActions.growthBookDetailAction, false);
        back = new d0.a_2(856328319, BookPrintScreenActions.backAction, false);
        fetchPdfButton = new d0.a_2(2048814200, PdfDialogButtons.FetchPdfButton, false);
        addToCartButton = new d0.a_2(615774491, PdfDialogButtons.AddToCartButton, false);
        buyNowButton = new d0.a_2(-1058035047, PdfDialogButtons.BuyNowButton, false);
        lockedNotice = new d0.a_2(334467981, BookPrintScreenActions.lockedNoticeAction, false);
    }
}
