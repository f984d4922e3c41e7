/*
 * Builds one composable lambda at class load around ComposableBlock.primary, with a fixed group
 * key and tracking off, and shares it through a static field.
 */
package app.audio.media;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolderA {
    public static final ComposableLambda composableLambda;

    static {
        ComposableBlock block = ComposableBlock.primary;
        composableLambda = new ComposableLambdaImpl(-210875136, false, block);
    }
}
