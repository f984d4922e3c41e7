package app.diary.ui;

/**
 * Holds static members only. All nine tokens are created together on first access to any field.
 */
public abstract class SpacingTokens {
    public static final d0.a_2 spaceXs;
    public static final d0.a_2 spaceSm;
    public static final d0.a_2 spaceMd;
    public static final d0.a_2 spaceLg;
    public static final d0.a_2 spaceXl;
    public static final d0.a_2 spaceXxl;
    public static final d0.a_2 spaceHuge;
    public static final d0.a_2 spaceGutter;
    public static final d0.a_2 spaceInset;

    static {
        // Each token wraps the ComposableBody or ComposableSlot member of the same name, always
        // with false.
        spaceXs = new d0.a_2(-1961632664, ComposableBody.spaceXs, false);
        spaceSm = new d0.a_2(-763352087, ComposableBody.spaceSm, false);
        spaceMd = new d0.a_2(-141440624, ComposableSlot.spaceMd, false);
        spaceLg = new d0.a_2(820951073, ComposableSlot.spaceLg, false);
        spaceXl = new d0.a_2(539882236, ComposableBody.spaceXl, false);
        spaceXxl = new d0.a_2(-794698597, ComposableBody.spaceXxl, false);
        spaceHuge = new d0.a_2(-1578770556, ComposableBody.spaceHuge, false);
        spaceGutter = new d0.a_2(594223871, ComposableBody.spaceGutter, false);
        spaceInset = new d0.a_2(148014391, ComposableSlot.spaceInset, false);
    }
}
