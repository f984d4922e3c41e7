/*
 * Holds nine shared composable lambdas created once when the class loads, each a
 * ComposableLambdaImpl given a fixed integer key, false, and a body drawn from OrderPageContent or
 * ComposeSlotLambda.
 */
package app.diary.ui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class KeyTemplateSetD {
    /**
     * Reading these static fields first triggers initialization of OrderPageContent and
     * ComposeSlotLambda, so their bodies are set before each wrapper is built, unless an
     * initialization cycle leads back into this class.
     */
    public static final ComposableLambda babyGrowthBookLambda = new ComposableLambdaImpl(-463118912, false, OrderPageContent.BabyGrowthBook);
    public static final ComposableLambda backTopLambda = new ComposableLambdaImpl(362638470, false, OrderPageContent.BackTop);
    public static final ComposableLambda myOrdersButtonLambda = new ComposableLambdaImpl(-563073230, false, ComposeSlotLambda.myOrdersButton);
    public static final ComposableLambda shoppingCartButtonLambda = new ComposableLambdaImpl(227243160, false, OrderPageContent.ShoppingCartButton);
    public static final ComposableLambda emptyIconLambda = new ComposableLambdaImpl(-2078524186, false, OrderPageContent.EmptyIcon);
    public static final ComposableLambda draftsButtonLambda = new ComposableLambdaImpl(-589565779, false, ComposeSlotLambda.draftsButton);
    public static final ComposableLambda deleteLabel2Lambda = new ComposableLambdaImpl(727502307, false, ComposeSlotLambda.deleteLabel2);
    public static final ComposableLambda cancelDefaultLambda = new ComposableLambdaImpl(-1122259739, false, ComposeSlotLambda.cancelDefault);
    public static final ComposableLambda deleteConfirmLambda = new ComposableLambdaImpl(-300808470, false, OrderPageContent.DeleteConfirm);
}
