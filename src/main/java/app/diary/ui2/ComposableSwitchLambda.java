/*
 * Composable content lambda that picks one of three branches by switch_field. Each branch
 * remembers a DiaryActionDispatcher click handler built from the view model and passes it, with a
 * ComposeLambdaKeysG content lambda, to a3.n or a3.b. Case 0 builds dispatcher code 5 with key2
 * for a3.n, case 1 builds code 6 with key4 for a3.b, and every other value builds code 7 with key5
 * for a3.n. Each branch opens its own replace group with a distinct key, so the three handlers are
 * remembered in separate slots.
 */
package app.diary.ui2;

import S.a3;
import V.l_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {

    /**
     * Any value other than 0 or 1 takes the default branch.
     */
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
                Composer composer = (Composer) p0;
                // The two low bits of the change flags in p1 decide skipping: when they equal 2
                // and the composer is skipping, the group is skipped. Example: flags 6 give 6 & 3
                // = 2, so a skipping composer goes to skipToGroupEnd; flags 5 give 1, so the
                // content runs.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1733128203);
                    HomeViewModel repository = this.repository;
                    boolean changed = composer.changedInstance(repository);
                    Object it = composer.rememberedValue();
                    // The handler is rebuilt only when the view model instance changed or the slot
                    // holds l_2.a. Otherwise the remembered handler is reused, so the callback
                    // keeps its identity across recompositions.
                    if (changed || it == l_2.a) {
                        it = new DiaryActionDispatcher(repository, 5);
                        composer.updateRememberedValue(it);
                    }
                    onBuyStorage = (Function0) it;
                    // Closes the group opened above before the content call, keeping the remember
                    // slot inside its own group.
                    composer.endReplaceGroup();
                    a3.n(onBuyStorage, null, false, null, null, null, null, null, null, ComposeLambdaKeysG.key2, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1733170160);
                    HomeViewModel repository2 = this.repository;
                    boolean changed2 = composer2.changedInstance(repository2);
                    Object it2 = composer2.rememberedValue();
                    if (changed2 || it2 == l_2.a) {
                        it2 = new DiaryActionDispatcher(repository2, 6);
                        composer2.updateRememberedValue(it2);
                    }
                    onBuyStorage = (Function0) it2;
                    composer2.endReplaceGroup();
                    a3.b(onBuyStorage, null, false, null, null, null, null, null, null, ComposeLambdaKeysG.key4, composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(1733175925);
                    HomeViewModel repository3 = this.repository;
                    boolean changed3 = composer3.changedInstance(repository3);
                    Object it3 = composer3.rememberedValue();
                    if (changed3 || it3 == l_2.a) {
                        it3 = new DiaryActionDispatcher(repository3, 7);
                        composer3.updateRememberedValue(it3);
                    }
                    onBuyStorage = (Function0) it3;
                    composer3.endReplaceGroup();
                    a3.n(onBuyStorage, null, false, null, null, null, null, null, null, ComposeLambdaKeysG.key5, composer3, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
