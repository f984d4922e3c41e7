/*
 * Adapts a no-argument click action to a one-argument callback that receives an Offset; both
 * variants simply run onClick.
 */
package app.solnodor.ui;

public final class InvokeAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;

    public InvokeAction(kotlin.jvm.functions.Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        // The argument is cast but never read, so the cast can still throw ClassCastException for
        // a non-Offset value.
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        switch (kind) {
            case 0:
                this.onClick.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
