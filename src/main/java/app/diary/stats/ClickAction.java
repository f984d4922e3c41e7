package app.diary.stats;

import V.f0_2;

/**
 * Calls h on the owner with 0 for kind 0 and with 1 for every other kind.
 */
public final class ClickAction implements kotlin.jvm.functions.Function0 {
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
                return kotlin.Unit.INSTANCE;
            default:
                intCallback.h(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
