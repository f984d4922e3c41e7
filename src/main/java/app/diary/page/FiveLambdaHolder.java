package app.diary.page;

import composables.ComposableLambda;

/**
 * Five shared ComposableLambda instances, created once at class load. Each field name carries its
 * integer key, with _ standing for a leading minus sign.
 */
public abstract class FiveLambdaHolder {
    public static final ComposableLambda lambda$812011297;
    public static final ComposableLambda lambda$_1739083049;
    public static final ComposableLambda lambda$1709867840;
    public static final ComposableLambda lambda$1542636979;
    public static final ComposableLambda lambda$_1397807193;

    static {
        lambda$812011297 = new ComposableLambda(812011297, DialogButtonContent.RegenerateButton, false);
        lambda$_1739083049 = new ComposableLambda(-1739083049, PageActionContent.SecondOfFive, false);
        lambda$1709867840 = new ComposableLambda(1709867840, PageActionContent.ThirdOfFive, false);
        lambda$1542636979 = new ComposableLambda(1542636979, PageActionContent.FourthOfFive, false);
        lambda$_1397807193 = new ComposableLambda(-1397807193, PageActionContent.FifthOfFive, false);
    }
}
