/*
 * Holds app-wide ComposableLambdaImpl singletons. Each one pairs a fixed integer key with a
 * composable block from PlaybackLambdas or DialogButtons and is created untracked. Because the
 * fields are static, callers pass the identical object on every recomposition. They are all built
 * during class initialization, which first initializes PlaybackLambdas or DialogButtons when one
 * of their fields is read.
 */
package app.audio;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlayerStyles {

    /**
     * The integer is the lambda's key in the composer, so changing it changes how its content is
     * matched across recompositions. The false argument leaves the lambda untracked.
     */
    public static final ComposableLambda tokenA = new ComposableLambdaImpl(1249457649, false, PlaybackLambdas.instance0);
    public static final ComposableLambda tokenB = new ComposableLambdaImpl(-1006276174 , false, PlaybackLambdas.instance6);
    public static final ComposableLambda tokenC = new ComposableLambdaImpl(401024713, false, PlaybackLambdas.instance1);
    public static final ComposableLambda tokenD = new ComposableLambdaImpl(772160009, false, PlaybackLambdas.instance21);
    public static final ComposableLambda tokenE = new ComposableLambdaImpl(1684088836, false, PlaybackLambdas.instance22);
    /**
     * tokenF, tokenP, tokenAg and tokenAh also wrap DialogButtons blocks. The remaining tokens
     * wrap numbered PlaybackLambdas instances.
     */
    public static final ComposableLambda tokenF = new ComposableLambdaImpl(550901842, false, DialogButtons.paddedContent);
    public static final ComposableLambda tokenG = new ComposableLambdaImpl(-1405161693, false, PlaybackLambdas.instance23);
    public static final ComposableLambda tokenH = new ComposableLambdaImpl(-1704135668, false, PlaybackLambdas.instance24);
    /**
     * Together with tokenJ, tokenK, tokenO and tokenQ, this is one of the tokens
     * PlayerControlsContent passes beside its remembered action.
     */
    public static final ComposableLambda tokenI = new ComposableLambdaImpl(920354248, false, DialogButtons.retryButton);
    public static final ComposableLambda tokenJ = new ComposableLambdaImpl(-837614944, false, DialogButtons.enableVoiceDiaryButton);
    public static final ComposableLambda tokenK = new ComposableLambdaImpl(-93354641, false, DialogButtons.cancelButton);
    public static final ComposableLambda tokenL = new ComposableLambdaImpl(2062292211, false, PlaybackLambdas.instance2);
    public static final ComposableLambda tokenM = new ComposableLambdaImpl(-1188887116, false, PlaybackLambdas.instance3);
    public static final ComposableLambda tokenN = new ComposableLambdaImpl(-145099147, false, PlaybackLambdas.instance4);
    public static final ComposableLambda tokenO = new ComposableLambdaImpl(-1966568178, false, DialogButtons.cancelButtonSized);
    public static final ComposableLambda tokenP = new ComposableLambdaImpl(-289074722, false, DialogButtons.goUnlockButton);
    public static final ComposableLambda tokenQ = new ComposableLambdaImpl(455185581, false, DialogButtons.cancelButtonAlt);
    public static final ComposableLambda tokenR = new ComposableLambdaImpl(-1684134863, false, PlaybackLambdas.instance5);
    /**
     * Instance numbers do not follow the token letters: tokenS wraps instance17, tokenT wraps
     * instance7 and tokenB wraps instance6. Look up a token's block here rather than inferring it
     * from position.
     */
    public static final ComposableLambda tokenS = new ComposableLambdaImpl(-640346894, false, PlaybackLambdas.instance17);
    public static final ComposableLambda tokenT = new ComposableLambdaImpl(403441075, false, PlaybackLambdas.instance7);
    public static final ComposableLambda tokenU = new ComposableLambdaImpl(1136476689, false, PlaybackLambdas.instance8);
    public static final ComposableLambda tokenV = new ComposableLambdaImpl(-1735978754, false, PlaybackLambdas.instance9);
    public static final ComposableLambda tokenW = new ComposableLambdaImpl(-2004221062, false, PlaybackLambdas.instance10);
    public static final ComposableLambda tokenX = new ComposableLambdaImpl(1509616541, false, PlaybackLambdas.instance11);
    public static final ComposableLambda tokenY = new ComposableLambdaImpl(1241374233, false, PlaybackLambdas.instance12);
    public static final ComposableLambda tokenZ = new ComposableLambdaImpl(460244540, false, PlaybackLambdas.instance13);
    public static final ComposableLambda tokenAa = new ComposableLambdaImpl(-589127461, false, PlaybackLambdas.instance14);
    public static final ComposableLambda tokenAb = new ComposableLambdaImpl(-1864051016, false, PlaybackLambdas.instance15);
    public static final ComposableLambda tokenAc = new ComposableLambdaImpl(-857369769, false, PlaybackLambdas.instance16);
    public static final ComposableLambda tokenAd = new ComposableLambdaImpl(-1638499462, false, PlaybackLambdas.instance18);
    public static final ComposableLambda tokenAe = new ComposableLambdaImpl(1381544279, false, PlaybackLambdas.instance19);
    public static final ComposableLambda tokenAf = new ComposableLambdaImpl(-1906741770, false, PlaybackLambdas.instance20);
    public static final ComposableLambda tokenAg = new ComposableLambdaImpl(-1524142062, false, DialogButtons.confirmButton);
    public static final ComposableLambda tokenAh = new ComposableLambdaImpl(-621221484, false, DialogButtons.cancelButtonAlt2);

}
