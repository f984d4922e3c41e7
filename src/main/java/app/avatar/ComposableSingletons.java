/*
 * Builds nineteen shared composable content wrappers once, when the class is first loaded, and
 * exposes them as static final fields so every caller reuses the same instances. Ten wrap the
 * ProfileDialogContent instances, one each, and nine wrap BabySettingsButtons contents. The class
 * is abstract and has no instance members, so it is reached only through these fields;
 * FormContent, for example, passes composableA as the icon content of its icon button.
 */
package app.avatar;

public abstract class ComposableSingletons {
    /**
     * The letters only follow declaration order. The content behind each letter is set by the
     * matching line of the static block, so the letter says nothing about what is drawn.
     */
    public static final composable.ComposableLambdaImpl composableA;
    public static final composable.ComposableLambdaImpl composableB;
    public static final composable.ComposableLambdaImpl composableC;
    public static final composable.ComposableLambdaImpl composableD;
    public static final composable.ComposableLambdaImpl composableE;
    public static final composable.ComposableLambdaImpl composableF;
    public static final composable.ComposableLambdaImpl composableG;
    public static final composable.ComposableLambdaImpl composableH;
    public static final composable.ComposableLambdaImpl composableI;
    public static final composable.ComposableLambdaImpl composableJ;
    public static final composable.ComposableLambdaImpl composableK;
    public static final composable.ComposableLambdaImpl composableL;
    public static final composable.ComposableLambdaImpl composableM;
    public static final composable.ComposableLambdaImpl composableN;
    public static final composable.ComposableLambdaImpl composableO;
    public static final composable.ComposableLambdaImpl composableP;
    public static final composable.ComposableLambdaImpl composableQ;
    public static final composable.ComposableLambdaImpl composableR;
    public static final composable.ComposableLambdaImpl composableS;

    static {
        // Every wrapper gets a fixed integer key, a content lambda and false, in that argument
        // order. The keys are passed through unchanged, and each line uses a different one. To
        // change which content a field holds, change only the second argument.
        composableA = new composable.ComposableLambdaImpl(403178597, ProfileDialogContent.backIcon, false);
        composableB = new composable.ComposableLambdaImpl(1457788097, ProfileDialogContent.nameLabel, false);
        composableC = new composable.ComposableLambdaImpl(601403728, BabySettingsButtons.composableCContent, false);
        composableD = new composable.ComposableLambdaImpl(996265289, BabySettingsButtons.composableDContent, false);
        composableE = new composable.ComposableLambdaImpl(1086325579, BabySettingsButtons.composableEContent, false);
        composableF = new composable.ComposableLambdaImpl(-426569561, BabySettingsButtons.composableFContent, false);
        composableG = new composable.ComposableLambdaImpl(1486811456, ProfileDialogContent.cannotDeleteTitle, false);
        composableH = new composable.ComposableLambdaImpl(1789698847, ProfileDialogContent.cannotDeleteMessage, false);
        composableI = new composable.ComposableLambdaImpl(841760861, BabySettingsButtons.composableIContent, false);
        composableJ = new composable.ComposableLambdaImpl(1785128238, BabySettingsButtons.composableJContent, false);
        composableK = new composable.ComposableLambdaImpl(-59319095, ProfileDialogContent.deleteTitle, false);
        composableL = new composable.ComposableLambdaImpl(-466551336, ProfileDialogContent.confirmNamePrompt, false);
        // composableM wraps the kind-3 ProfileDialogContent, whose invoke draws nothing, so using
        // it yields an empty slot.
        composableM = new composable.ComposableLambdaImpl(1598341034, ProfileDialogContent.empty, false);
        composableN = new composable.ComposableLambdaImpl(157855627, BabySettingsButtons.composableNContent, false);
        composableO = new composable.ComposableLambdaImpl(-1679068634, ProfileDialogContent.avatarTitle, false);
        composableP = new composable.ComposableLambdaImpl(1430458933, ProfileDialogContent.imageUrlLabel, false);
        composableQ = new composable.ComposableLambdaImpl(-25954122, ProfileDialogContent.imageUrlHint, false);
        composableR = new composable.ComposableLambdaImpl(1562484345, BabySettingsButtons.composableRContent, false);
        composableS = new composable.ComposableLambdaImpl(244263867, BabySettingsButtons.composableSContent, false);
    }
}
