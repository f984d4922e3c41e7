package app.solnodor.ui;

/**
 * Every kind passes item to callback in the same way, so kind does not change behavior.
 */
public final class ActionCallback implements p5.a_2 {
    public final p5.c_2 callback;
    public final MediaItemUi item;
    public final int kind;

    public ActionCallback(p5.c_2 callback, MediaItemUi item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.item);
                return b5.q_2.a;
            }
            case 1: {
                this.callback.invoke(this.item);
                return b5.q_2.a;
            }
            default: {
                this.callback.invoke(this.item);
                return b5.q_2.a;
            }
        }
    }
}
