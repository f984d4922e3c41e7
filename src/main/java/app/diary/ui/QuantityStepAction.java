/*
 * Asks for a cart item's quantity to move by one: selector 0 decreases it, selector 1 increases
 * it, and the new value goes to the callback rather than into the item.
 */
package app.diary.ui;

public final class QuantityStepAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final CartItemUiModel item;
    public final kotlin.jvm.functions.Function1 onQuantityChanged;

    public QuantityStepAction(CartItemUiModel cartItemUiModel, kotlin.jvm.functions.Function1 function1) {
        this.selector = 0;
        this.item = cartItemUiModel;
        this.onQuantityChanged = function1;
    }

    public QuantityStepAction(kotlin.jvm.functions.Function1 function1, CartItemUiModel cartItemUiModel) {
        this.selector = 1;
        this.onQuantityChanged = function1;
        this.item = cartItemUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                CartItemUiModel cartItemUiModel = this.item;
                // Never requests a value below 1: a quantity of 3 sends 2, and a quantity of 1
                // sends nothing.
                if (cartItemUiModel.getItem().getQuantity() > 1) {
                    this.onQuantityChanged.invoke(Integer.valueOf(cartItemUiModel.getItem().getQuantity() - 1));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // No upper limit is applied; a quantity of 5 sends 6.
                Integer numValueOf = Integer.valueOf(this.item.getItem().getQuantity() + 1);
                this.onQuantityChanged.invoke(numValueOf);
                return kotlin.Unit.INSTANCE;
        }
    }
}
