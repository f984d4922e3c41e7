package app.diary.page;

import composables.ComposableLambda;

/**
 * One ComposableLambda, created once at class load and shared by every use.
 */
public abstract class SingleLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        lambda = new ComposableLambda(-733662321, PageActionContent.CartTitle, false);
    }
}
