// Joins androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy), R8 name z.w_2.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** a is the composable columnMeasurePolicy(verticalArrangement, horizontalAlignment) the inlined Column asks for. */
public final class w_2 {
    private w_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
