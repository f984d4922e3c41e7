package app.solnodor.ui;

import app.security.info.AppHelper;
import com.lorvera.solnodor.data.local.entity.RecordEntity;

/**
 * Passes the stored record, or one of its ids, to callback, depending on kind.
 */
public final class RecordCallback implements p5.a_2 {
    public final p5.c_2 callback;
    public final RecordEntity record;
    public final int kind;

    public RecordCallback(p5.c_2 callback, RecordEntity record, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                p5.c_2 function = this.callback;
                // Kind 0 passes the local id and kind 2 the server id, each as the Long returned,
                // with no null check.
                Long localId = this.record.getId();
                function.invoke(localId);
                return b5.q_2.a;
            }
            case 1: {
                this.callback.invoke(this.record);
                return b5.q_2.a;
            }
            case 2: {
                p5.c_2 function = this.callback;
                Long serverId = this.record.getServerId();
                function.invoke(serverId);
                return b5.q_2.a;
            }
            case 3: {
                this.callback.invoke(this.record);
                return b5.q_2.a;
            }
            case 4: {
                p5.c_2 function = this.callback;
                RecordEntity entity = this.record;
                long currentTime = System.currentTimeMillis();
                // Ignores repeated clicks within 100 ms.
                if (currentTime - AppHelper.lastFlushTime > 100L) {
                    AppHelper.lastFlushTime = currentTime;
                    function.invoke(entity);
                }
                return b5.q_2.a;
            }
            case 5: {
                this.callback.invoke(this.record);
                return b5.q_2.a;
            }
            case 6: {
                this.callback.invoke(this.record);
                return b5.q_2.a;
            }
            default: {
                this.callback.invoke(this.record);
                return b5.q_2.a;
            }
        }
    }
}
