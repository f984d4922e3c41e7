package app.diary.stats;

/**
 * Four keys built alike: a fixed int, one ComposableSingletons member, and false.
 */
public abstract class RecordFilterKeys {
    public static final d0.a_2 photoKey = new d0.a_2(992324919, ComposableSingletons.backButton2, false);

    public static final d0.a_2 videoKey = new d0.a_2(1634036471, ComposableSingletons.emptyContent2, false);

    public static final d0.a_2 milestoneKey = new d0.a_2(-1896742242, ComposableSingletons.illnessEntry, false);

    public static final d0.a_2 quoteKey = new d0.a_2(-1322723883, ComposableSingletons.injuryEntry, false);
}
