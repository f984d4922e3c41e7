/*
 * Holds four composable lambdas created at class load, each pairing a fixed integer key and false
 * with a body from OrderPageContent or ComposeSlotLambda; being static final, the same four
 * instances serve every use.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyTemplateSetB {
    public static final ComposableLambda orderDetailLambda = new ComposableLambdaImpl(2045902394, false, OrderPageContent.OrderDetail);
    public static final ComposableLambda returnLabelLambda = new ComposableLambdaImpl(-1959718021, false, OrderPageContent.ReturnLabel);
    public static final ComposableLambda cartIconLambda = new ComposableLambdaImpl(-2135950549, false, OrderPageContent.CartIcon);
    public static final ComposableLambda viewLogisticsButtonLambda = new ComposableLambdaImpl(975078812, false, ComposeSlotLambda.viewLogisticsButton);
}
