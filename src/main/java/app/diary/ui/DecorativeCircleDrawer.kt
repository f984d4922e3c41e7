/*
 * Draws three concentric circles at the canvas centre, each painted over the last: a faint accent
 * halo, a white ring and a solid accent dot. A baseRadius of 20 gives radii 20, 14 and 8.
 */
package app.diary.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DecorativeCircleDrawer(
    private val accentColor: Color,
    private val baseRadius: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val center = Offset(scope.size.width / 2f, scope.size.height / 2f)
        scope.drawCircle(accentColor.copy(alpha = 0.18f), baseRadius, center)
        scope.drawCircle(Color.White, baseRadius * 0.7f, center)
        scope.drawCircle(accentColor, baseRadius * 0.4f, center)
    }
}
