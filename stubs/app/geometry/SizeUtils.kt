// Joins app.geometry.SizeUtils to the served androidx.compose.ui.geometry.Size (compose-ui-geometry 1.7.6):
// width(size) is Size.width. Caller: app/ui/MultiActionLambda.kt kind 0 (the canvas width the cursor is clamped to).
package app.geometry

import androidx.compose.ui.geometry.Size

object SizeUtils {
    /** Size.width */
    fun width(size: Size): Float = size.width
}
