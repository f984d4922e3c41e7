// Joins app.offset.OffsetUtils to the served androidx.compose.ui.geometry.Offset (compose-ui-geometry 1.7.6):
// pack(x, y) is the Offset(x, y) factory (the packed offset). Caller: app/ui/MultiActionLambda.kt kind 0 (the cursor
// line's two ends).
package app.offset

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    /** Offset(x, y) */
    fun pack(x: Float, y: Float): Offset = Offset(x, y)
}
