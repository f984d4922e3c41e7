package app.diary.page;

import composables.ComposableLambda;

/**
 * Three shared ComposableLambda instances, created once at class load. Field names carry their
 * keys, with _ for minus.
 */
public abstract class ThreeLambdaHolder {
    public static final ComposableLambda lambda$2058786262;
    public static final ComposableLambda lambda$2020875691;
    public static final ComposableLambda lambda$_999564213;

    static {
        lambda$2058786262 = new ComposableLambda(2058786262, DialogButtonContent.RegenerateTextButton, false);
        lambda$2020875691 = new ComposableLambda(2020875691, PageActionContent.SecondOfThree, false);
        lambda$_999564213 = new ComposableLambda(-999564213, DialogButtonContent.ThirdOfThree, false);
    }
}
