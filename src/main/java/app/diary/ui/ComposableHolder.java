package app.diary.ui;

public abstract class ComposableHolder {
    public static final d0.a_2 closeButton;

    static {
        // Created once when the class loads and shared by every caller.
        closeButton = new d0.a_2(152957116, BookPrintScreenActions.closeButtonAction, false);
    }
}
