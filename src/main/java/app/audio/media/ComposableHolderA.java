package app.audio.media;

public abstract class ComposableHolderA {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final d0.a_2 composableLambda;

    static {
        ComposableBlock block = ComposableBlock.primary;
        composableLambda = new d0.a_2(-210875136, block, false);
    }
}
