package app.diary.ui2;

import S.a3;
import V.l_2;
import V.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three button bodies. switch_field picks the branch (0, 1, anything else), and
 * with it the DiaryActionDispatcher code (5, 6, 7) and the label key.
 */
public final class ComposableSwitchLambda implements Function2 {

    public final int switch_field;

    public final HomeViewModel repository;

    public ComposableSwitchLambda(HomeViewModel repository, int switch_field) {
        this.switch_field = switch_field;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function0 onBuyStorage;
        switch (this.switch_field) {
            case 0:
                q_2 composer = (q_2) p0;
                // The body is skipped when the low two bits of p1 equal 2 and composer.B() is
                // true. In that case only composer.O() runs.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.B()) {
                    // Each branch passes its own distinct integer to U and closes with p(false)
                    // after the stored lambda is read.
                    composer.U(1733128203);
                    HomeViewModel repository = this.repository;
                    boolean changed = composer.h(repository);
                    Object it = composer.K();
                    // A new dispatcher is built and stored only when repository changed or K()
                    // returned l_2.a. Otherwise the stored one is reused.
                    if (changed || it == l_2.a) {
                        it = new DiaryActionDispatcher(repository, 5);
                        composer.e0(it);
                    }
                    onBuyStorage = (Function0) it;
                    composer.p(false);
                    // Branch 0 and the default branch call a3.n, while branch 1 calls a3.b. All
                    // three pass the same values 805306368 and 510.
                    a3.n(onBuyStorage, null, false, null, null, null, null, null, null, ComposeLambdaKeysG.key2, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer.O();
                return Unit.INSTANCE;
            case 1:
                q_2 composer2 = (q_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.B()) {
                    composer2.U(1733170160);
                    HomeViewModel repository2 = this.repository;
                    boolean changed2 = composer2.h(repository2);
                    Object it2 = composer2.K();
                    if (changed2 || it2 == l_2.a) {
                        it2 = new DiaryActionDispatcher(repository2, 6);
                        composer2.e0(it2);
                    }
                    onBuyStorage = (Function0) it2;
                    composer2.p(false);
                    a3.b(onBuyStorage, null, false, null, null, null, null, null, null, ComposeLambdaKeysG.key4, composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer2.O();
                return Unit.INSTANCE;
            default:
                q_2 composer3 = (q_2) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer3.B()) {
                    composer3.U(1733175925);
                    HomeViewModel repository3 = this.repository;
                    boolean changed3 = composer3.h(repository3);
                    Object it3 = composer3.K();
                    if (changed3 || it3 == l_2.a) {
                        it3 = new DiaryActionDispatcher(repository3, 7);
                        composer3.e0(it3);
                    }
                    onBuyStorage = (Function0) it3;
                    composer3.p(false);
                    a3.n(onBuyStorage, null, false, null, null, null, null, null, null, ComposeLambdaKeysG.key5, composer3, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer3.O();
                return Unit.INSTANCE;
        }
    }
}
