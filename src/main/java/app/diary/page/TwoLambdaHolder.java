package app.diary.page;

import composables.ComposableLambda;

/**
 * Two shared ComposableLambda instances, built once at class load. Field names carry their keys.
 */
public abstract class TwoLambdaHolder {
    public static final ComposableLambda lambda$816270268;
    public static final ComposableLambda lambda$_515569380;

    static {
        lambda$816270268 = new ComposableLambda(816270268, PageActionContent.CloseButtonDefault, false);
        lambda$_515569380 = new ComposableLambda(-515569380, DialogButtonContent.SecondOfTwo, false);
    }
}
