/*
 * Holds three shared composable lambdas, each created once at class load from a fixed integer key,
 * false, and a body taken from OrderPageContent.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyTemplateSetC {
    public static final ComposableLambda myOrdersLambda = new ComposableLambdaImpl(1470108505, false, OrderPageContent.MyOrders);
    public static final ComposableLambda returnNavLambda = new ComposableLambdaImpl(1215661274, false, OrderPageContent.ReturnNav);
    public static final ComposableLambda refreshButtonLambda = new ComposableLambdaImpl(727060075, false, OrderPageContent.RefreshButton);
}
