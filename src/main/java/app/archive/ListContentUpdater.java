/*
 * Restart callback for DiaryComposables.PhotoGrid. invoke receives a Composer and an unused
 * Integer and re-calls PhotoGrid with the captured sorted groups, year-mode flag and date-click
 * callback. The kind picks a switch branch, but both branches make the same call, so every kind
 * renders the same grid.
 */
package app.archive;

import com.lorvera.solnodor.ui.model.DateGroup;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContentUpdater implements Function2 {
    public final int kind;
    public final int $$changed;
    public final boolean $isYearMode;
    public final Function1<Long, Unit> $onDateClick;
    public final List<DateGroup> $sortedGroups;

    /**
     * The kind is the last argument and $$changed the one before it. Swapping them would change
     * the flags passed to PhotoGrid.
     */
    public ListContentUpdater(List list, boolean z6, Function1 function1, int i6, int i7) {
        this.kind = i7;
        this.$sortedGroups = list;
        this.$isYearMode = z6;
        this.$onDateClick = function1;
        this.$$changed = i6;
    }

    @Override // p5.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i6 = this.kind;
        Integer num = (Integer) obj2;
        switch (i6) {
            case 0:
                Composer composer = (Composer) obj;
                num.intValue();
                // $$changed is ORed with 1 before it is passed on, so that bit is set on each
                // re-call.
                DiaryComposables.PhotoGrid(this.$sortedGroups, this.$isYearMode, this.$onDateClick, composer, V.d_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                num.intValue();
                DiaryComposables.PhotoGrid(this.$sortedGroups, this.$isYearMode, this.$onDateClick, composer2, V.d_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
