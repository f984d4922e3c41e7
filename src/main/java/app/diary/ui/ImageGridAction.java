/*
 * Re-invokes ComposeTheme.recordThumbnail for one RecordEntity each time it is called with a
 * Composer. It passes the captured selected and enabled flags, the index and the Function0.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ComposeTheme;

public final class ImageGridAction implements Function2 {
    public final RecordEntity $record;
    public final boolean $selected;
    public final Function0 $currentMonth;
    public final int $index;
    public final boolean $enabled;
    public final int changedFlags;

    /**
     * Arguments arrive as record, selected, enabled, index, callback and flags, which differs from
     * the order the fields are declared in. invoke passes them on in this same argument order.
     */
    public ImageGridAction(RecordEntity recordEntity, boolean z, boolean z2, int i, Function0 function0, int i2) {
        this.$record = recordEntity;
        this.$selected = z;
        this.$enabled = z2;
        this.$index = i;
        this.$currentMonth = function0;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer, because it is unboxed just before this line.
        // changedFlags gets its lowest bit set before it goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean z = this.$enabled;
        int i = this.$index;
        ComposeTheme.recordThumbnail(this.$record, this.$selected, z, i, this.$currentMonth, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
