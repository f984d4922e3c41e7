package app.diary.stats;

/**
 * Twelve keys built like those in RecordFilterKeys. Each has its own int and a member of
 * ComposableSingletons or GrowthCallbackLambda, and is always built with false.
 */
public abstract class RecordTypeKeys {
    public static final d0.a_2 photoTypeKey = new d0.a_2(301540704, ComposableSingletons.heightRecord, false);

    public static final d0.a_2 videoTypeKey = new d0.a_2(-1380961795, ComposableSingletons.weightRecord, false);

    public static final d0.a_2 milestoneTypeKey = new d0.a_2(-1335007031, ComposableSingletons.addIcon, false);

    public static final d0.a_2 quoteTypeKey = new d0.a_2(982762022, ComposableSingletons.illnessRecord, false);

    /**
     * This key and textTypeKey take their member from GrowthCallbackLambda, not
     * ComposableSingletons.
     */
    public static final d0.a_2 noteTypeKey = new d0.a_2(-119947329, GrowthCallbackLambda.listCallback, false);

    public static final d0.a_2 summaryTypeKey = new d0.a_2(459843454, ComposableSingletons.emptyContent3, false);

    public static final d0.a_2 allTypesKey = new d0.a_2(1367406092, ComposableSingletons.addIcon2, false);

    public static final d0.a_2 textTypeKey = new d0.a_2(188174402, GrowthCallbackLambda.buttonContent, false);

    public static final d0.a_2 mediaTypeKey = new d0.a_2(1535608030, ComposableSingletons.illnessRecord2, false);

    public static final d0.a_2 dateTypeKey = new d0.a_2(1709554849, ComposableSingletons.calendarIcon, false);

    public static final d0.a_2 moodTypeKey = new d0.a_2(-1865659307, ComposableSingletons.injuryRecord, false);
    public static final d0.a_2 tagTypeKey = new d0.a_2(2088476504, ComposableSingletons.calendarIcon2, false);
}
