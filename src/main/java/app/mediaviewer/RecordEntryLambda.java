/*
 * Function2 that calls MediaRecordViewsKt.SyncStatusContent again with a captured record, three
 * flags and a callback. As its last argument it passes the stored int, with its lowest bit set,
 * through V.d_2.S.
 */
package app.mediaviewer;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RecordEntryLambda implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ RecordEntity f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ int f$5;

    /**
     * The callback is the fifth constructor argument but is stored in f$0. The three booleans keep
     * their order in f$2 to f$4 and are passed on in that order.
     */
    public RecordEntryLambda(RecordEntity recordEntity, boolean z, boolean z2, boolean z3, Function0 function0, int i) {
        this.f$0 = function0;
        this.f$1 = recordEntity;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.f$0;
        MediaRecordViewsKt.SyncStatusContent(this.f$1, this.f$2, this.f$3, this.f$4, function0, composer, V.d_2.S(this.f$5 | 1));
        return Unit.INSTANCE;
    }
}
