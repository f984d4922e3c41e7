package app.diary.stats;

/**
 * Each holder pairs a fixed int key with one ComposableSingletons instance and passes false as the
 * third argument. The other fourteen kinds have no holder here.
 */
public abstract class ComposableLambdaCache {
    public static final d0.a_2 lambdaBackButton = new d0.a_2(-729163417, ComposableSingletons.backButton, false);
    public static final d0.a_2 lambdaEmpty = new d0.a_2(-1912092889, ComposableSingletons.emptyContent, false);
    public static final d0.a_2 lambdaHeight = new d0.a_2(1513583502, ComposableSingletons.heightEntry, false);
    public static final d0.a_2 lambdaWeight = new d0.a_2(-974418043, ComposableSingletons.weightEntry, false);
}
