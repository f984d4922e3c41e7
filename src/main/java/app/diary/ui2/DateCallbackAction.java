/*
 * Click action that reports an id together with a date group's date to a two-argument callback;
 * both kinds make the same call.
 */
package app.diary.ui2;

import com.lorvera.solnodor.ui.model.DateGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateCallbackAction implements Function0 {
    public final Function2 callback;
    public final long id;
    public final DateGroup dateGroup;
    public final int kind;

    public DateCallbackAction(Function2 function2, long id, DateGroup dateGroup, int n) {
        this.kind = n;
        callback = function2;
        this.id = id;
        this.dateGroup = dateGroup;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The id is boxed as a Long, and the date is read from the group at click time
                // rather than at construction.
                callback.invoke(Long.valueOf(id), dateGroup.getDate());
                return Unit.INSTANCE;
            default:
                callback.invoke(Long.valueOf(id), dateGroup.getDate());
                return Unit.INSTANCE;
        }
    }
}
