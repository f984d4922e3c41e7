/*
 * Draws a template preview: each element whose rect holds at least four fractional values becomes
 * a rectangle filled with color x and outlined one dp wide with color y, scaled to the canvas
 * size.
 */
package app.diary.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto

class DailyPageCanvas(
    private val previewTemplate: DailyPageTemplateDto,
    private val x: Long,
    private val y: Long
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height
        previewTemplate.elements.forEach { el ->
            val rf = el.rect
            // Elements with fewer than four rect values are skipped without drawing anything.
            if (rf.size >= 4) {
                // Fractions are scaled by the canvas size, so 0.25 on a 400px-wide canvas gives
                // 100px.
                val l = rf[0].toFloat() * w
                val t = rf[1].toFloat() * h
                val rgt = rf[2].toFloat() * w
                val btm = rf[3].toFloat() * h
                scope.drawRect(color = Color(x.toULong()), topLeft = Offset(l, t), size = Size(rgt, btm))
                scope.drawRect(color = Color(y.toULong()), topLeft = Offset(l, t), size = Size(rgt, btm), style = Stroke(width = with(scope) { 1.dp.toPx() }))
            }
        }
    }
}
