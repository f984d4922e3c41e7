package app.diary.ui;

/**
 * Holds static members only and is never instantiated here. Reading any field creates every token
 * at once.
 */
public abstract class ColorTokens {
    public static final d0.a_2 primaryColor;
    public static final d0.a_2 secondaryColor;
    public static final d0.a_2 surfaceColor;
    public static final d0.a_2 backgroundColor;
    public static final d0.a_2 errorColor;
    public static final d0.a_2 onPrimaryColor;
    public static final d0.a_2 outlineColor;

    static {
        // Each token wraps the ComposableBody or ComposableSlot member of the same name. Keep that
        // pairing when adding one.
        primaryColor = new d0.a_2(361779731, ComposableBody.primaryColor, false);
        secondaryColor = new d0.a_2(1945897300, ComposableBody.secondaryColor, false);
        surfaceColor = new d0.a_2(-1313293190, ComposableSlot.surfaceColor, false);
        backgroundColor = new d0.a_2(-1767154226, ComposableSlot.backgroundColor, false);
        errorColor = new d0.a_2(-1356083210, ComposableBody.errorColor, false);
        onPrimaryColor = new d0.a_2(-797045806, ComposableBody.onPrimaryColor, false);
        outlineColor = new d0.a_2(-1617864645, ComposableBody.outlineColor, false);
    }
}
