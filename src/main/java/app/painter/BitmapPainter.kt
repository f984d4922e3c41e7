/*
 * Painter that draws a sub-rectangle of an ImageBitmap, stretched to fill the draw scope's current
 * size. It handles alpha and color filter itself by storing them and passing them to drawImage, so
 * the base Painter never needs a layer for them. Equality and hashing cover image, source
 * rectangle and filter quality, not alpha or color filter.
 */
package app.painter

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {

    private var alpha = 1f
    private var colorFilter: ColorFilter? = null
    private var filterQuality = FilterQuality.Low
    private var intSize = srcSize

    init {
        // Offsets and sizes must be non-negative and the source size no larger than the image;
        // otherwise construction throws IllegalArgumentException.
        require(
            srcOffset.x >= 0 &&
            srcOffset.y >= 0 &&
            srcSize.width >= 0 &&
            srcSize.height >= 0 &&
            srcSize.width <= image.width &&
            srcSize.height <= image.height
        )
    }

    /**
     * Intrinsic size is the source rectangle size, for example srcSize 40x30 reports Size(40f,
     * 30f), whatever srcOffset is.
     */
    override val intrinsicSize get() = intSize.toSize()

    override fun applyAlpha(alpha: Float): Boolean {
        // Returning true tells Painter.draw the alpha is handled here, so it sets up no Paint or
        // layer for it.
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope) {
        // Destination size rounds the scope size to whole pixels, for example 99.5 by 20.4 becomes
        // 100 by 20.
        val dstSize = IntSize(
            Math.round(drawScope.size.width),
            Math.round(drawScope.size.height)
        )
        drawScope.drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = dstSize,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    override fun toString(): String {
        val filterQuality = when (filterQuality) {
            FilterQuality.None -> "None"
            FilterQuality.Low -> "Low"
            FilterQuality.Medium -> "Medium"
            FilterQuality.High -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=$filterQuality)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }
}
