/*
 * Replays a captured composable call. Each instance stores up to seven arguments and a changed
 * value, and invoke casts the generic slots back to the types that one of four screen functions
 * expects, then calls it with the supplied Composer. The variant decides which function runs and
 * therefore how each slot is read, so a slot's meaning depends on the variant it was built with.
 * The second constructor fixes variant 2 and fills the slots in the order RecordsContent reads
 * them.
 */
package app.solnodor.ui;

import app.diary.ui.BookCreateViewModel;
import app.diary.ui.DailyPageDayViewModel;
import app.recorder.ActionRunner;
import app.ui.common.ComposeHelpers;
import app.ui.daygroup.DayGroupContent;
import app.chart.ui.BodyMetricsScreen;

import java.time.LocalDate;
import java.util.Set;
import androidx.compose.runtime.Composer;

public final class ComposableAdapter implements kotlin.jvm.functions.Function2 {
    /**
     * 0 calls ImportSection, 1 EditScreen, 2 RecordsContent, and any other value DayGroup. If the
     * stored objects do not match the chosen branch, invoke fails with ClassCastException.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.Function handler;
    public final Object sixthArg;
    public final Object seventhArg;
    /**
     * Changed flags of the original call; every branch ORs in 1 before passing the result through
     * V.d_2.S.
     */
    public final int changed;

    public ComposableAdapter(Object firstArg, Object secondArg, Object thirdArg, kotlin.jvm.functions.Function1 callback, kotlin.Function handler, Object sixthArg, Object seventhArg, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.handler = handler;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changed = changed;
    }

    public ComposableAdapter(LocalDate startDate, LocalDate endDate, Long selectedId, ActionRunner actionRunner, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 content, BookCreateViewModel viewModel, int changed) {
        // Puts actionRunner in handler and the Function2 content in sixthArg, because case 2 reads
        // those slots as ActionRunner and Function2.
        this.variant = 2;
        this.firstArg = startDate;
        this.secondArg = endDate;
        this.thirdArg = selectedId;
        this.handler = actionRunner;
        this.callback = callback;
        this.sixthArg = content;
        this.seventhArg = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument's value is unused; the cast before this call only checks
                // that it is an Integer. ImportSection receives the group, two sets, three
                // function slots and the string slot, in that order.
                ImportScreenKt.ImportSection((MediaDateGroupUi) this.firstArg, (Set) this.secondArg, (Set) this.thirdArg, this.callback, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.sixthArg, (String) this.seventhArg, composer, V.d_2.S(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike case 0, this case casts the handler slot to Function3 and sixthArg to
                // androidx.navigation.NavHostController.
                ComposeHelpers.EditScreen((Long) this.firstArg, (ActionRunner) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, this.callback, (kotlin.jvm.functions.Function3) this.handler, (androidx.navigation.NavHostController) this.sixthArg, (BookCreateViewModel) this.seventhArg, composer2, V.d_2.S(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // With changed = 4, V.d_2.S receives 4 | 1 = 5.
                int changedFlags = V.d_2.S(this.changed | 1);
                LocalDate startDate = (LocalDate) this.firstArg;
                LocalDate endDate = (LocalDate) this.secondArg;
                // Unlike the other branches, the ActionRunner comes from handler and the plain
                // callback from callback, matching the variant-2 constructor.
                BodyMetricsScreen.RecordsContent(startDate, endDate, (Long) this.thirdArg, (ActionRunner) this.handler, this.callback, (kotlin.jvm.functions.Function2) this.sixthArg, (BookCreateViewModel) this.seventhArg, composer3, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for any variant other than 0, 1 or 2; here thirdArg holds a Function3
                // and seventhArg the ActionRunner.
                DayGroupContent.DayGroup((LocalDate) this.firstArg, (DailyPageDayViewModel) this.secondArg, (kotlin.jvm.functions.Function3) this.thirdArg, this.callback, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function2) this.sixthArg, (ActionRunner) this.seventhArg, composer4, V.d_2.S(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
