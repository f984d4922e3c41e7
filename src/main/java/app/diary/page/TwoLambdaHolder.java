/*
 * Holds two ComposableLambda singletons created once in the static initializer, wrapping
 * PageActionContent.CloseButtonDefault and DialogButtonContent.SecondOfTwo under fixed keys.
 */
package app.diary.page;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TwoLambdaHolder {
    public static final ComposableLambda lambda$816270268;
    public static final ComposableLambda lambda$_515569380;

    static {
        lambda$816270268 = new ComposableLambdaImpl(816270268, false, PageActionContent.CloseButtonDefault);
        // The underscore in the field name marks the negative key -515569380.
        lambda$_515569380 = new ComposableLambdaImpl(-515569380, false, DialogButtonContent.SecondOfTwo);
    }
}
