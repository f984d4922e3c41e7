/*
 * Builds a speech-bubble outline for Compose: a rounded rectangle whose triangular arrow is
 * centred horizontally, pointing up from the top edge when variant is 0 and down from the bottom
 * edge for any other value. The dp sizes become pixels through the supplied density each time an
 * outline is requested. The arrow's height is taken out of the given size, so the rounded body
 * spans size.height minus arrowHeight.
 */
package app.diary.ui2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class BubbleShape(private val arrowWidth: Dp, private val arrowHeight: Dp, private val variant: Int) : Shape {
    /**
     * The corner radius is fixed and shared by both variants; each arc below fits a 2r square, so
     * a size smaller than 2r per side would make corners overlap.
     */
    private val cornerRadius = 12.dp

    /** The arrow's size in dp as its callers hand it over, as plain numbers (ButtonLambda, PlaybackLambdas, ScreenContentLambda). */
    constructor(arrowWidth: Number, arrowHeight: Number, variant: Int) : this(arrowWidth.toFloat().dp, arrowHeight.toFloat().dp, variant)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = when (variant) {
        // Arrow on the top edge
        0 -> density.run {
            val r = cornerRadius.toPx()
            val aw = arrowWidth.toPx()
            val ah = arrowHeight.toPx()
            val path = Path().apply {
                // The body starts at y = ah, not 0, because the band above it belongs to the
                // arrow; the walk then goes clockwise in y-down coordinates.
                moveTo(r, ah)
                lineTo(size.width / 2 - aw / 2, ah)
                // Example: width 200px and aw 20px put the arrow base at x 90 and 110 with the tip
                // at (100, 0).
                lineTo(size.width / 2, 0f)
                lineTo(size.width / 2 + aw / 2, ah)
                lineTo(size.width - r, ah)
                // Start angle 270 with a 90 sweep draws the top-right corner, and passing false
                // for forceMoveTo joins the arc to the previous line.
                arcTo(Rect(size.width - 2 * r, ah, size.width, ah + 2 * r), 270f, 90f, false)
                lineTo(size.width, size.height - r)
                arcTo(Rect(size.width - 2 * r, size.height - 2 * r, size.width, size.height), 0f, 90f, false)
                lineTo(r, size.height)
                arcTo(Rect(0f, size.height - 2 * r, 2 * r, size.height), 90f, 90f, false)
                lineTo(0f, ah + r)
                arcTo(Rect(0f, ah, 2 * r, ah + 2 * r), 180f, 90f, false)
                close()
            }
            Outline.Generic(path)
        }
        // Arrow on the bottom edge
        else -> density.run {
            val r = cornerRadius.toPx()
            val aw = arrowWidth.toPx()
            val ah = arrowHeight.toPx()
            val path = Path().apply {
                moveTo(0f, r)
                arcTo(Rect(0f, 0f, 2 * r, 2 * r), 180f, 90f, false)
                lineTo(size.width - r, 0f)
                arcTo(Rect(size.width - 2 * r, 0f, size.width, 2 * r), 270f, 90f, false)
                // Here the body ends at size.height - ah, so the bottom band is left for the arrow
                // whose tip touches size.height.
                lineTo(size.width, size.height - ah - r)
                arcTo(Rect(size.width - 2 * r, size.height - ah - 2 * r, size.width, size.height - ah), 0f, 90f, false)
                lineTo(size.width / 2 + aw / 2, size.height - ah)
                lineTo(size.width / 2, size.height)
                lineTo(size.width / 2 - aw / 2, size.height - ah)
                lineTo(r, size.height - ah)
                arcTo(Rect(0f, size.height - ah - 2 * r, 2 * r, size.height - ah), 90f, 90f, false)
                close()
            }
            Outline.Generic(path)
        }
    }
}
