package app.solnodor.ui;

/**
 * All eight variants run identical code against the same hostState. The variant only keeps
 * instances apart, so editing one case without the others makes them diverge.
 */
public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final S.f5 hostState;

    public ScaffoldContent(S.f5 hostState, int variant) {
        this.variant = variant;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                V.q_2 composer = (V.q_2) obj;
                // The call is skipped only when the low two bits of obj2 equal 2 and composer.B()
                // is true. For example, 6 & 3 = 2 and may skip, while 7 & 3 = 3 always draws. obj2
                // must be a Number.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                V.q_2 composer2 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer2, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                V.q_2 composer3 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer3, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                V.q_2 composer4 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer4, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                V.q_2 composer5 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer5, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                V.q_2 composer6 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer6, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                V.q_2 composer7 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer7, 6);
                }
                return kotlin.Unit.INSTANCE;
            // Variants 7 and above, and any negative variant, all take this branch.
            default:
                V.q_2 composer8 = (V.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                } else {
                    S.a3.m(this.hostState, null, null, composer8, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
