/*
 * Packs the arguments of one of four composables into a single Function2 so that each can be
 * called again with a Composer. Kind 0 renders ComposeTheme.contentBlock, kind 1
 * DiaryUiUtils.OrdersScreen, kind 2 BodyMetricsScreen.showLabeledRow, and any other kind
 * DiaryHelpers.RecordTimelineScreen. The four Object fields hold differently typed values per
 * kind, and invoke casts them back according to kind.
 */
package app.diary.ui;

import java.time.LocalDate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chart.ui.BodyMetricsScreen;
import app.diary.ui2.TimelineViewModel;
import app.recorder.ActionRunner;
import app.ui.diary.DiaryUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import theme.ComposeTheme;
import app.keyevent.DiaryHelpers;

public final class MultiArgAction implements Function2 {
    public final int kind;
    public final long value;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * Here the sixth argument is changedFlags and the seventh is kind. Kind 0 needs second and
     * third as Function1 and fourth as PrintCartViewModel. Kind 1 needs second as Function0, third
     * as OrderViewModel4 and fourth as AddressViewModel.
     */
    public MultiArgAction(long j, ActionRunner actionRunner, kotlin.Function function, Object obj, androidx.lifecycle.ViewModel owner, int i, int i2) {
        // kind comes from the caller here, so the types stored in second, third and fourth must
        // match the branch that kind selects in invoke. Otherwise the casts there throw
        // ClassCastException.
        this.kind = i2;
        this.value = j;
        this.first = actionRunner;
        this.second = function;
        this.third = obj;
        this.fourth = owner;
        this.changedFlags = i;
    }

    /**
     * Fixes kind to 3, which invoke handles in its default branch. second holds the LocalDate and
     * first the ActionRunner, matching how that branch reads them.
     */
    public MultiArgAction(long j, LocalDate localDate, ActionRunner actionRunner, Function2 function2, TimelineViewModel timelineViewModel, int i) {
        this.kind = 3;
        this.value = j;
        this.second = localDate;
        this.first = actionRunner;
        this.third = function2;
        this.fourth = timelineViewModel;
        this.changedFlags = i;
    }

    /**
     * Fixes kind to 2. The three strings and the ImageVector fill first to fourth, and the long
     * value is passed after them instead of first.
     */
    public MultiArgAction(String str, String str2, String str3, androidx.compose.ui.graphics.vector.ImageVector icon, long j, int i) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = icon;
        this.value = j;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch sets the lowest bit of changedFlags and passes it through
        // updateChangedFlags, then calls the selected composable and returns Unit.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // getClass makes a null second argument throw NullPointerException. Kinds 0 and 1
                // and the default branch check nothing else about that argument.
                obj2.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionRunner actionRunner = (ActionRunner) this.first;
                Function1 function1 = (Function1) this.third;
                PrintCartViewModel printCartViewModel = (PrintCartViewModel) this.fourth;
                ComposeTheme.contentBlock(this.value, actionRunner, (Function1) this.second, function1, printCartViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                obj2.getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionRunner actionRunner2 = (ActionRunner) this.first;
                OrderViewModel4 orderViewModel4 = (OrderViewModel4) this.third;
                AddressViewModel districtRepository = (AddressViewModel) this.fourth;
                DiaryUiUtils.OrdersScreen(this.value, actionRunner2, (Function0) this.second, orderViewModel4, districtRepository, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 instead requires an Integer second argument, because it is cast and
                // unboxed on the line before.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BodyMetricsScreen.showLabeledRow((String) this.first, (String) this.second, (String) this.third, (androidx.compose.ui.graphics.vector.ImageVector) this.fourth, this.value, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                // Reached for kind 3 and for any kind outside 0 to 2 passed to the first
                // constructor.
                Composer composer4 = (Composer) obj;
                obj2.getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LocalDate localDate = (LocalDate) this.second;
                ActionRunner actionRunner3 = (ActionRunner) this.first;
                Function2 function22 = (Function2) this.third;
                TimelineViewModel timelineViewModel = (TimelineViewModel) this.fourth;
                DiaryHelpers.RecordTimelineScreen(this.value, localDate, actionRunner3, function22, timelineViewModel, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
