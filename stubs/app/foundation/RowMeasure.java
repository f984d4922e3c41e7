// Joins androidx.compose.foundation.layout.RowKt (rowMeasurePolicy), invented name app.foundation.RowMeasure.
package app.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The composable rowMeasurePolicy(horizontalArrangement, verticalAlignment) the inlined Row asks for. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static MeasurePolicy policy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
