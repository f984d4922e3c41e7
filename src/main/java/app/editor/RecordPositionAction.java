/*
 * Binds a two-argument callback to one record and its list position, so the callback can be passed
 * where a no-argument action is expected.
 */
package app.editor;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordPositionAction implements Function0 {
    public final Function2 callback;
    public final RecordEntity record;
    public final int position;

    public RecordPositionAction(Function2 function2, RecordEntity recordEntity, int position) {
        this.callback = function2;
        this.record = recordEntity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The int position is boxed to Integer to match Function2's object parameters. Whatever
        // the callback returns is discarded.
        this.callback.invoke(this.record, Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
