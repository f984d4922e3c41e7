/*
 * Binds a one-argument callback to a stored media item as a no-argument function: invoking it
 * passes the item to the callback and returns Kotlin's Unit.
 */
package app.solnodor.ui;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final MediaItemUi item;
    public final int kind;

    public ActionCallback(kotlin.jvm.functions.Function1 callback, MediaItemUi item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and any other value all run the same call, so kind never changes the result.
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
