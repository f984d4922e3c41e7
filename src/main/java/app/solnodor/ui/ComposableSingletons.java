/*
 * Holds four shared ComposableLambdaImpl wrappers, each built once with a fixed key, tracking set
 * to false and a stateless content object as its body, so callers reuse the same instances.
 */
package app.solnodor.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda backButtonContent = new ComposableLambdaImpl(-1970535568, false, MediaPickerContent.backButton);
    public static final ComposableLambda lambda2 = new ComposableLambdaImpl(-96891972, false, ButtonTextContent.lambda2Content);
    public static final ComposableLambda lambda3 = new ComposableLambdaImpl(2104320537, false, ButtonTextContent.lambda3Content);
    public static final ComposableLambda lambda4 = new ComposableLambdaImpl(696594587, false, ButtonTextContent.lambda4Content);
}
