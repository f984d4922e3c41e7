// Joins androidx.compose.foundation.layout.RowKt (rowMeasurePolicy), R8 name z.j0_2.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** b is the composable rowMeasurePolicy(horizontalArrangement, verticalAlignment) the inlined Row asks for. */
public final class j0_2 {
    private j0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
