/*
 * Holds three composable lambdas built once when the class loads, each a ComposableLambdaImpl with
 * a fixed integer key, false as its second argument, and a body taken from OrderPageContent or
 * ComposeSlotLambda.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyTemplateSetA {
    public static final ComposableLambda deliveryInfoLambda = new ComposableLambdaImpl(1347596366, false, OrderPageContent.DeliveryInfo);
    public static final ComposableLambda returnButtonLambda = new ComposableLambdaImpl(-2134207955, false, OrderPageContent.ReturnButton);
    public static final ComposableLambda retryButtonLambda = new ComposableLambdaImpl(633487439, false, ComposeSlotLambda.retryButton);
}
