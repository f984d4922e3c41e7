/*
 * Click action that reports one value of a captured DailyPageDetailDto to a selection callback. Id
 * 0 sends the page's target date, and every other id sends the page's id.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageClickAction implements Function0 {
    public final int $$id;
    public final Function1 $onSelect;
    public final DailyPageDetailDto $page;

    /**
     * The int chooses the branch; ids 1, 2 and any other value besides 0 behave identically.
     */
    public PageClickAction(Function1 function1, DailyPageDetailDto dailyPageDetailDto, int i) {
        this.$$id = i;
        this.$onSelect = function1;
        this.$page = dailyPageDetailDto;
    }

    @Override
    public final Object invoke() {
        switch (this.$$id) {
            case 0:
                String targetDate = this.$page.getTargetDate();
                // A missing date is sent as an empty string, so the callback never receives null
                // in this branch.
                if (targetDate == null) {
                    targetDate = "";
                }
                this.$onSelect.invoke(targetDate);
                return Unit.INSTANCE;
            case 1:
                this.$onSelect.invoke(this.$page.getId());
                return Unit.INSTANCE;
            case 2:
                this.$onSelect.invoke(this.$page.getId());
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke(this.$page.getId());
                return Unit.INSTANCE;
        }
    }
}
