/*
 * Four shared composable lambda holders, each created once when the class initializes. Each is
 * built from its own fixed int key, the flag false, and a block taken from ComposableSingletons.
 */
package app.diary.stats;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RecordFilterKeys {
    public static final ComposableLambda photoKey = new ComposableLambdaImpl(992324919, false, ComposableSingletons.backButton2);

    public static final ComposableLambda videoKey = new ComposableLambdaImpl(1634036471, false, ComposableSingletons.emptyContent2);

    public static final ComposableLambda milestoneKey = new ComposableLambdaImpl(-1896742242, false, ComposableSingletons.illnessEntry);

    public static final ComposableLambda quoteKey = new ComposableLambdaImpl(-1322723883, false, ComposableSingletons.injuryEntry);
}
