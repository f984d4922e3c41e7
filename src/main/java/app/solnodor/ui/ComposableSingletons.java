package app.solnodor.ui;

/**
 * Each wrapper is built once when the class initializes and is shared by every caller. The integer
 * passed first differs per entry.
 */
public abstract class ComposableSingletons {
    public static final d0.a_2 backButtonContent = new d0.a_2(-1970535568, MediaPickerContent.backButton, false);
    public static final d0.a_2 lambda2 = new d0.a_2(-96891972, ButtonTextContent.lambda2Content, false);
    public static final d0.a_2 lambda3 = new d0.a_2(2104320537, ButtonTextContent.lambda3Content, false);
    public static final d0.a_2 lambda4 = new d0.a_2(696594587, ButtonTextContent.lambda4Content, false);
}
