package app.diary.stats;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Twelve keys built like those in RecordFilterKeys. Each has its own int and a member of
 * ComposableSingletons or GrowthCallbackLambda, and is always built with false.
 *
 * The fields stand in the source's order (lambda-1 to lambda-12); R8 merged the ten two-argument ones into
 * ComposableSingletons kinds 8 to 17 sorted by name (lambda-1, -10, -11, -12, -2, -3, -4, -6, -7, -9), which gives each
 * field its kind: 1-4 the growth menu's items (身高记录 with the turned ruler, 体重记录 with MonitorWeight; OrderDetailsLambda
 * kind 2), 7 the add icon, 9-12 the health menu's (生病记录 with Sick, 受伤记录 with Healing; OrderDetailsLambda kind 1).
 */
public abstract class RecordTypeKeys {
    public static final ComposableLambda photoTypeKey = new ComposableLambdaImpl(301540704, false, ComposableSingletons.heightRecord);

    public static final ComposableLambda videoTypeKey = new ComposableLambdaImpl(-1380961795, false, ComposableSingletons.rotatedIcon);

    public static final ComposableLambda milestoneTypeKey = new ComposableLambdaImpl(-1335007031, false, ComposableSingletons.weightRecord);

    public static final ComposableLambda quoteTypeKey = new ComposableLambdaImpl(982762022, false, ComposableSingletons.actionIcon);

    /**
     * This key and textTypeKey take their member from GrowthCallbackLambda, not
     * ComposableSingletons.
     */
    public static final ComposableLambda noteTypeKey = new ComposableLambdaImpl(-119947329, false, GrowthCallbackLambda.Companion.getListCallback());

    public static final ComposableLambda summaryTypeKey = new ComposableLambdaImpl(459843454, false, ComposableSingletons.emptyContent3);

    public static final ComposableLambda allTypesKey = new ComposableLambdaImpl(1367406092, false, ComposableSingletons.addIcon);

    public static final ComposableLambda textTypeKey = new ComposableLambdaImpl(188174402, false, GrowthCallbackLambda.Companion.getButtonContent());

    public static final ComposableLambda mediaTypeKey = new ComposableLambdaImpl(1535608030, false, ComposableSingletons.illnessRecord);

    public static final ComposableLambda dateTypeKey = new ComposableLambdaImpl(1709554849, false, ComposableSingletons.calendarIcon);

    public static final ComposableLambda moodTypeKey = new ComposableLambdaImpl(-1865659307, false, ComposableSingletons.injuryRecord);
    public static final ComposableLambda tagTypeKey = new ComposableLambdaImpl(2088476504, false, ComposableSingletons.calendarIcon2);
}
