package app.diary.ui;

public final class QuantityStepAction implements p5.a_2 {
    public final int selector;
    public final CartItemUiModel item;
    public final p5.c_2 onQuantityChanged;

    public QuantityStepAction(CartItemUiModel cartItemUiModel, p5.c_2 function1) {
        this.selector = 0;
        this.item = cartItemUiModel;
        this.onQuantityChanged = function1;
    }

    public QuantityStepAction(p5.c_2 function1, CartItemUiModel cartItemUiModel) {
        this.selector = 1;
        this.onQuantityChanged = function1;
        this.item = cartItemUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                CartItemUiModel cartItemUiModel = this.item;
                if (cartItemUiModel.cartItem.getQuantity() > 1) {
                    this.onQuantityChanged.invoke(Integer.valueOf(cartItemUiModel.cartItem.getQuantity() - 1));
                }
                return b5.q_2.a;
            default:
                Integer numValueOf = Integer.valueOf(this.item.cartItem.getQuantity() + 1);
                this.onQuantityChanged.invoke(numValueOf);
                return b5.q_2.a;
        }
    }
}
