package app.audio;

/**
 * Each token pairs a fixed int with a content lambda and always passes false. All are static
 * finals built once when the class loads, so every caller shares the same instance.
 * PlayerControlsContent passes tokenQ, tokenI, tokenJ, tokenK and tokenO as the content of its
 * button calls. No int repeats across entries, so give any new entry its own.
 */
public abstract class PlayerStyles {

    public static final d0.a_2 tokenA = new d0.a_2(1249457649, PlaybackLambdas.instance0, false);
    public static final d0.a_2 tokenB = new d0.a_2(-1006276174 , PlaybackLambdas.instance6, false);
    public static final d0.a_2 tokenC = new d0.a_2(401024713, PlaybackLambdas.instance1, false);
    public static final d0.a_2 tokenD = new d0.a_2(772160009, PlaybackLambdas.instance21, false);
    public static final d0.a_2 tokenE = new d0.a_2(1684088836, PlaybackLambdas.instance22, false);
    /**
     * tokenF, I, J, K, O, P, Q, Ag and Ah take their content from DialogButtons. All the others
     * take it from PlaybackLambdas.
     */
    public static final d0.a_2 tokenF = new d0.a_2(550901842, DialogButtons.paddedContent, false);
    public static final d0.a_2 tokenG = new d0.a_2(-1405161693, PlaybackLambdas.instance23, false);
    public static final d0.a_2 tokenH = new d0.a_2(-1704135668, PlaybackLambdas.instance24, false);
    public static final d0.a_2 tokenI = new d0.a_2(920354248, DialogButtons.retryButton, false);
    public static final d0.a_2 tokenJ = new d0.a_2(-837614944, DialogButtons.enableVoiceDiaryButton, false);
    public static final d0.a_2 tokenK = new d0.a_2(-93354641, DialogButtons.cancelButton, false);
    public static final d0.a_2 tokenL = new d0.a_2(2062292211, PlaybackLambdas.instance2, false);
    public static final d0.a_2 tokenM = new d0.a_2(-1188887116, PlaybackLambdas.instance3, false);
    public static final d0.a_2 tokenN = new d0.a_2(-145099147, PlaybackLambdas.instance4, false);
    public static final d0.a_2 tokenO = new d0.a_2(-1966568178, DialogButtons.cancelButtonSized, false);
    public static final d0.a_2 tokenP = new d0.a_2(-289074722, DialogButtons.goUnlockButton, false);
    public static final d0.a_2 tokenQ = new d0.a_2(455185581, DialogButtons.cancelButtonAlt, false);
    public static final d0.a_2 tokenR = new d0.a_2(-1684134863, PlaybackLambdas.instance5, false);
    public static final d0.a_2 tokenS = new d0.a_2(-640346894, PlaybackLambdas.instance17, false);
    public static final d0.a_2 tokenT = new d0.a_2(403441075, PlaybackLambdas.instance7, false);
    public static final d0.a_2 tokenU = new d0.a_2(1136476689, PlaybackLambdas.instance8, false);
    public static final d0.a_2 tokenV = new d0.a_2(-1735978754, PlaybackLambdas.instance9, false);
    public static final d0.a_2 tokenW = new d0.a_2(-2004221062, PlaybackLambdas.instance10, false);
    public static final d0.a_2 tokenX = new d0.a_2(1509616541, PlaybackLambdas.instance11, false);
    public static final d0.a_2 tokenY = new d0.a_2(1241374233, PlaybackLambdas.instance12, false);
    public static final d0.a_2 tokenZ = new d0.a_2(460244540, PlaybackLambdas.instance13, false);
    public static final d0.a_2 tokenAa = new d0.a_2(-589127461, PlaybackLambdas.instance14, false);
    public static final d0.a_2 tokenAb = new d0.a_2(-1864051016, PlaybackLambdas.instance15, false);
    public static final d0.a_2 tokenAc = new d0.a_2(-857369769, PlaybackLambdas.instance16, false);
    public static final d0.a_2 tokenAd = new d0.a_2(-1638499462, PlaybackLambdas.instance18, false);
    public static final d0.a_2 tokenAe = new d0.a_2(1381544279, PlaybackLambdas.instance19, false);
    public static final d0.a_2 tokenAf = new d0.a_2(-1906741770, PlaybackLambdas.instance20, false);
    public static final d0.a_2 tokenAg = new d0.a_2(-1524142062, DialogButtons.confirmButton, false);
    public static final d0.a_2 tokenAh = new d0.a_2(-621221484, DialogButtons.cancelButtonAlt2, false);

}
