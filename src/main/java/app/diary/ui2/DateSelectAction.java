package app.diary.ui2;

import com.lorvera.solnodor.ui.model.DateGroup;

import androidx.compose.runtime.MutableState;

import com.lorvera.solnodor.ui.components.DayGroupContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that hides the dialog state and then reports the choice. kind 0 passes the whole
 * DateGroup, and any other kind passes only its date.
 */
public final class DateSelectAction implements Function0 {
    public final DateGroup dateGroup;
    public final MutableState state;
    public final Function1 onAction;
    public final int kind;

    public DateSelectAction(Function1 function1, DateGroup dateGroup, MutableState mutableState, int n) {
        this.kind = n;
        onAction = function1;
        this.dateGroup = dateGroup;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state is hidden before the callback, so the callback runs with it already
                // false.
                DayGroupContent.setVisible(state, false);
                onAction.invoke(dateGroup);
                return Unit.INSTANCE;
            default:
                final DateGroup dateGroup2 = dateGroup;
                DayGroupContent.setVisible(state, false);
                onAction.invoke(dateGroup2.getDate());
                return Unit.INSTANCE;
        }
    }
}
