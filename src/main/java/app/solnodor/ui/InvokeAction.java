package app.solnodor.ui;

public final class InvokeAction implements p5.c_2 {
    public final int variant;
    public final p5.a_2 onClick;

    public InvokeAction(p5.a_2 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        n0.c_2 offset = (n0.c_2) obj;
        switch (kind) {
            case 0:
                this.onClick.invoke();
                return b5.q_2.a;
            default:
                this.onClick.invoke();
                return b5.q_2.a;
        }
    }
}
