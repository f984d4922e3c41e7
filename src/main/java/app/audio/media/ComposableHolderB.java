package app.audio.media;

public abstract class ComposableHolderB {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final d0.a_2 composableLambda;

    static {
        ComposableBlock block = ComposableBlock.secondary;
        composableLambda = new d0.a_2(-274196113, block, false);
    }
}
