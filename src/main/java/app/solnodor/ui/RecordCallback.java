/*
 * Binds a one-argument callback to a stored record as a no-argument function whose kind decides
 * what the callback receives. Kind 0 passes the local id, kind 2 the server id, and every other
 * kind the record itself. Kind 4 is also debounced through a click time shared in
 * DebouncedClickActionKt.
 */
package app.solnodor.ui;

import clicks.DebouncedClickActionKt;
import com.lorvera.solnodor.data.local.entity.RecordEntity;

public final class RecordCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final RecordEntity record;
    public final int kind;

    public RecordCallback(kotlin.jvm.functions.Function1 callback, RecordEntity record, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = this.callback;
                Long localId = this.record.getId();
                function.invoke(localId);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.record);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function1 function = this.callback;
                // The Long from getServerId is passed on without a null check.
                Long serverId = this.record.getServerId();
                function.invoke(serverId);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.record);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.functions.Function1 function = this.callback;
                RecordEntity entity = this.record;
                // Worked example: with the last click at 1000 and now at 1080 the gap is 80, so
                // nothing runs. With now at 1101 the gap is 101, so the callback runs and 1101 is
                // stored. A gap of exactly 100 is also ignored.
                long currentTime = System.currentTimeMillis();
                // Ignores repeated clicks within 100 ms.
                if (currentTime - DebouncedClickActionKt.lastClickTime > 100L) {
                    // lastClickTime is a static field, so any other code that updates it also
                    // holds this action back.
                    DebouncedClickActionKt.lastClickTime = currentTime;
                    function.invoke(entity);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(this.record);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(this.record);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.record);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
