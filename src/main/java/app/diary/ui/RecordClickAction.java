/*
 * Zero-argument action that passes the stored RecordEntity to the stored callback and returns
 * Unit. Both branches of the kind switch do the same thing, so kind never changes the result.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RecordClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final RecordEntity entity;

    public RecordClickAction(Function1 callback, RecordEntity entity, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
        }
    }
}
