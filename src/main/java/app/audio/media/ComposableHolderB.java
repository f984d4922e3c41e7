/*
 * Builds one composable lambda at class load around ComposableBlock.secondary, with a fixed group
 * key and tracking off, and shares it through a static field.
 */
package app.audio.media;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolderB {
    public static final ComposableLambda composableLambda;

    static {
        ComposableBlock block = ComposableBlock.secondary;
        composableLambda = new ComposableLambdaImpl(-274196113, false, block);
    }
}
