/*
 * Two more shared composable lambdas. defaultSlot wraps DiaryComposables index 7, whose branch
 * passes closePadded (index 6, the AppHelper cancel icon) in as nested content.
 */
package app.mediaviewer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaHolderTwo {
    public static final ComposableLambda closePadded = new ComposableLambdaImpl(1897908597, false, DiaryComposables.CLOSE_PADDED);
    public static final ComposableLambda defaultSlot = new ComposableLambdaImpl(-371086672, false, DiaryComposables.DEFAULT_SLOT);
}
