/*
 * Holds three ComposableLambda singletons created once in the static initializer, each wrapping a
 * content object from DialogButtonContent or PageActionContent. The key in each field name matches
 * the key passed to its constructor.
 */
package app.diary.page;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThreeLambdaHolder {
    public static final ComposableLambda lambda$2058786262;
    public static final ComposableLambda lambda$2020875691;
    public static final ComposableLambda lambda$_999564213;

    static {
        lambda$2058786262 = new ComposableLambdaImpl(2058786262, false, DialogButtonContent.RegenerateTextButton);
        lambda$2020875691 = new ComposableLambdaImpl(2020875691, false, PageActionContent.SecondOfThree);
        // The underscore in the field name stands for the minus sign of the key -999564213.
        lambda$_999564213 = new ComposableLambdaImpl(-999564213, false, DialogButtonContent.ThirdOfThree);
    }
}
