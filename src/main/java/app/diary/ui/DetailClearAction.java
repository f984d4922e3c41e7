/*
 * Zero-argument action that hands a pending DailyPageDetailDto to a result callback and then
 * clears the state holding it. Branch 0 tags the detail as "text" and branch 1 as "photo". The
 * two-argument constructor fixes id 2, whose branch sets the state to false and reports null with
 * code 100.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class DetailClearAction implements Function0 {
    public final int $$id;
    public final MutableState $state;
    public final Function2 $onResult;

    /**
     * Ids other than 0 and 1 passed here also reach the default branch.
     */
    public DetailClearAction(MutableState state, Function2 function2, int i) {
        this.$$id = i;
        this.$state = state;
        this.$onResult = function2;
    }

    public DetailClearAction(Function2 function2, MutableState state) {
        this.$$id = 2;
        this.$onResult = function2;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$$id) {
            case 0: {
                MutableState state = this.$state;
                DailyPageDetailDto dailyPageDetailDto = (DailyPageDetailDto) state.getValue();
                if (dailyPageDetailDto != null) {
                    this.$onResult.invoke(dailyPageDetailDto, "text");
                }
                // The state is cleared even when it held null, so the callback runs at most once
                // for each stored detail.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state2 = this.$state;
                DailyPageDetailDto dailyPageDetailDto2 = (DailyPageDetailDto) state2.getValue();
                if (dailyPageDetailDto2 != null) {
                    this.$onResult.invoke(dailyPageDetailDto2, "photo");
                }
                state2.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                this.$state.setValue(Boolean.FALSE);
                this.$onResult.invoke(null, 100);
                return Unit.INSTANCE;
        }
    }
}
