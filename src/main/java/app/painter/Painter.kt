/*
 * Base class for drawable content: subclasses supply intrinsicSize and onDraw, and draw wraps
 * onDraw with alpha, color filter and layout-direction handling. Alpha and filter changes are
 * offered to the subclass first. When the subclass declines, the value goes into a shared Paint
 * and drawing happens inside an offscreen layer. The last seen alpha, filter and direction are
 * cached so the hooks fire only on change.
 */
package app.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {

    private var useLayer: Boolean = false
    private var alpha = 1.0f
    private var filter: ColorFilter? = null
    private var paint: Paint? = null

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    protected open fun applyAlpha(alpha: Float): Boolean = false

    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    abstract val intrinsicSize: Size

    protected abstract fun onDraw(drawScope: DrawScope)

    internal fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Because of the cached comparison, applyAlpha runs only on change; starting at 1.0, a
        // first draw with alpha 1.0 calls nothing.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    useLayer = false
                } else {
                    if (paint == null) {
                        paint = Paint()
                    }
                    paint!!.alpha = alpha
                    useLayer = true
                }
            }
            this.alpha = alpha
        }
        if (this.filter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    useLayer = false
                } else {
                    if (paint == null) {
                        paint = Paint()
                    }
                    paint!!.colorFilter = colorFilter
                    useLayer = true
                }
            }
            this.filter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Insetting right and bottom by the surplus shrinks the scope to the requested size, for
        // example a 100x80 scope with size 60x50 is inset by 40 and 30.
        val restore = drawScope.size.width - size.width
        val restore2 = drawScope.size.height - size.height
        drawScope.drawContext.transform.inset(0f, 0f, restore, restore2)
        try {
            // Zero alpha or an empty size draws nothing, but the finally block still undoes the
            // inset.
            if (!(alpha > 0.0f && size.width > 0f && size.height > 0f)) {
                return
            }
            if (useLayer) {
                // The layer bounds are the requested size at the origin, and its Paint applies the
                // stored alpha and filter when restore composites the layer.
                drawScope.drawContext.canvas.saveLayer(
                    Rect(Offset.Zero, size),
                    paint ?: Paint().also { paint = it }
                )
                try {
                    onDraw(drawScope)
                } finally {
                    drawScope.drawContext.canvas.restore()
                }
            } else {
                onDraw(drawScope)
            }
        } finally {
            drawScope.drawContext.transform.inset(-0f, -0f, -restore, -restore2)
        }
    }
}
