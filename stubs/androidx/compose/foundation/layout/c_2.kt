// Joins androidx.compose.foundation.layout.SizeKt (fillMax*, size, width, height, heightIn, wrapContentHeight), R8 name androidx.compose.foundation.layout.c_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * SizeKt under its R8 name. Fields: a = fillMaxWidth(), b = fillMaxHeight(), c = fillMaxSize() (the
 * FillWhole* elements, in the real class's field order). Sizes are dp, given as Float, Int or Dp.
 * Told apart by their callers: e fillMaxWidth (then height for bars), c fillMaxHeight (a 1-wide divider),
 * g height, s width, o size, p size(width, height), h heightIn(min, max), i heightIn$default, u wrapContentHeight.
 */
object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** heightIn$default: bit 0 leaves min, bit 1 leaves max at Dp.Unspecified. */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp
    )

    @JvmStatic
    fun o(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    fun o(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun s(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    fun s(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
