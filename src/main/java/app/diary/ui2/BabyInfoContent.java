/*
 * Re-runs SetsKt.BabyInfo with the kind, name, icon vector and id captured at construction, each
 * time Compose calls it with a composer and a flags integer.
 */
package app.diary.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import com.lorvera.solnodor.ui.components.SetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BabyInfoContent implements Function2 {
    public final int kind;
    public final long id;
    public final String name;
    public final ImageVector source;
    public final int flags;

    public BabyInfoContent(int kind, String name, ImageVector source, long id, int flags) {
        this.kind = kind;
        this.name = name;
        this.source = source;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // The stored flags get their low bit set and are then adjusted by updateChangedFlags; the
        // incoming integer is read but does not change the call.
        int changedflag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SetsKt.BabyInfo(kind, name, source, id, composer2, changedflag);
        return Unit.INSTANCE;
    }
}
