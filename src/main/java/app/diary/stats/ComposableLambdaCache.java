/*
 * Holds four process-wide ComposableLambda wrappers, each built once at class load around the
 * ComposableSingletons instance of kind 0, 1, 2 or 3 with a fixed numeric key and false as the
 * second argument, so callers reuse the same objects instead of allocating new lambdas.
 */
package app.diary.stats;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda lambdaBackButton = new ComposableLambdaImpl(-729163417, false, ComposableSingletons.backButton);
    public static final ComposableLambda lambdaEmpty = new ComposableLambdaImpl(-1912092889, false, ComposableSingletons.emptyContent);
    public static final ComposableLambda lambdaHeight = new ComposableLambdaImpl(1513583502, false, ComposableSingletons.heightEntry);
    public static final ComposableLambda lambdaWeight = new ComposableLambdaImpl(-974418043, false, ComposableSingletons.weightEntry);
}
