/*
 * Holds one ComposableLambda built once in the static initializer, wrapping
 * PageActionContent.CartTitle under a fixed key.
 */
package app.diary.page;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SingleLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        lambda = new ComposableLambdaImpl(-733662321, false, PageActionContent.CartTitle);
    }
}
