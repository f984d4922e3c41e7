package app.diary.stats;

import V.f0_2;

/**
 * Calls h on the owner with 0 for kind 0 and with 1 for every other kind.
 */
public final class ClickAction implements p5.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ f0_2 owner;

    public ClickAction(f0_2 intCallback, int i) {
        this.kind = i;
        this.owner = intCallback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        f0_2 intCallback = this.owner;
        switch (i) {
            case 0:
                intCallback.h(0);
                return b5.q_2.a;
            default:
                intCallback.h(1);
                return b5.q_2.a;
        }
    }
}
