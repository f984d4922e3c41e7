/*
 * Holds five ComposableLambda singletons created once in the static initializer. Each one wraps a
 * content object from DialogButtonContent or PageActionContent under a fixed integer key, and each
 * is created with its second argument false. Every field name repeats its key, with an underscore
 * standing for a minus sign, so lambda$_1739083049 carries the key -1739083049.
 */
package app.diary.page;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FiveLambdaHolder {
    public static final ComposableLambda lambda$812011297;
    public static final ComposableLambda lambda$_1739083049;
    public static final ComposableLambda lambda$1709867840;
    public static final ComposableLambda lambda$1542636979;
    public static final ComposableLambda lambda$_1397807193;

    static {
        // Changing a key changes the identity the lambda is created with, so each key is kept as
        // written.
        lambda$812011297 = new ComposableLambdaImpl(812011297, false, DialogButtonContent.RegenerateButton);
        lambda$_1739083049 = new ComposableLambdaImpl(-1739083049, false, PageActionContent.SecondOfFive);
        lambda$1709867840 = new ComposableLambdaImpl(1709867840, false, PageActionContent.ThirdOfFive);
        lambda$1542636979 = new ComposableLambdaImpl(1542636979, false, PageActionContent.FourthOfFive);
        lambda$_1397807193 = new ComposableLambdaImpl(-1397807193, false, PageActionContent.FifthOfFive);
    }
}
