// Joins app.drawing.RecordDrawScope to the served DrawScope.drawLine(brush, start, end, strokeWidth, cap,
// pathEffect, alpha, colorFilter, blendMode) of androidx.compose.ui.graphics.drawscope (compose-ui-graphics 1.7.6),
// as its $default: R8 dropped the defaulted arguments, and the mask names them over the real parameter indexes
// (432 = cap 4, pathEffect 5, colorFilter 7, blendMode 8 take their defaults). Caller: app/ui/MultiActionLambda.kt
// kind 0 (the text cursor line).
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

object RecordDrawScope {
    /** scope.drawLine(brush, start, end, strokeWidth = strokeWidth, alpha = alpha) */
    fun drawLine(scope: DrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(brush, start, end, strokeWidth = strokeWidth, alpha = alpha)
    }
}
