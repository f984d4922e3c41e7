/*
 * A Coil size resolver that asks for a square as wide as the screen's longer side in pixels.
 * Equality and hash follow the context.
 */
package app.ui.size

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

class ScreenSizeProvider(
    val context: Context
) : SizeResolver {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()

    override suspend fun size(): Size {
        val d = context.resources.displayMetrics
        // A 1080×2400 display yields Size(2400 px, 2400 px), so the same square covers both
        // orientations.
        val m = max(d.widthPixels, d.heightPixels)
        val dimension = Dimension.Pixels(m)
        return Size(dimension, dimension)
    }
}
