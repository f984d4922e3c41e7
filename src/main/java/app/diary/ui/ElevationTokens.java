package app.diary.ui;

/**
 * Holds four static tokens, all created together on first access.
 */
public abstract class ElevationTokens {
    public static final d0.a_2 elevationLevel0;
    public static final d0.a_2 elevationLevel1;
    public static final d0.a_2 elevationLevel2;
    public static final d0.a_2 elevationLevel3;

    static {
        elevationLevel0 = new d0.a_2(-359495289, ComposableSection.elevationLevel0, false);
        elevationLevel1 = new d0.a_2(252092296, ComposableSection.elevationLevel1, false);
        elevationLevel2 = new d0.a_2(-16812720, ComposableSection.elevationLevel2, false);
        // Level 3 comes from ComposablePart, and the others come from ComposableSection.
        elevationLevel3 = new d0.a_2(-1679958407, ComposablePart.elevationLevel3, false);
    }
}
