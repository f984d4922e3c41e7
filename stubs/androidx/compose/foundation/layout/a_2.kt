// Joins androidx.compose.foundation.layout.PaddingKt (padding, PaddingValues) merged by R8 with AspectRatioKt, OffsetKt and IntrinsicKt as androidx.compose.foundation.layout.a_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding and its merged neighbours under their R8 names; all lengths are dp (Float or Int).
 * l padding(all), m padding(horizontal, vertical), n its $default (bit 0 horizontal, bit 1 vertical = 0),
 * o padding(start, top, end, bottom), p its $default (bits 0..3 = 0), k padding(PaddingValues);
 * a PaddingValues(horizontal, vertical) $default, c PaddingValues(start, top, end, bottom) $default;
 * e aspectRatio, d absoluteOffset(x, y) on Modifier (R8 dropped the constant receiver), j offset(x, y),
 * h height(IntrinsicSize.Min) (R8 dropped the constant size). R8 named the kept members in the
 * alphabetical order of their compiled names (PaddingValues..., absoluteOffset, aspectRatio, height,
 * offset, padding...), which is how d and h are told apart.
 */
object a_2 {
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp
    )

    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp
    )

    @JvmStatic
    fun d(x: Float, y: Float): Modifier = Modifier.absoluteOffset(x.dp, y.dp)

    @JvmStatic
    fun e(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    @JvmStatic
    fun j(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic
    fun k(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun l(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** l and m as Kotlin callers write them, with dp lengths (app/diary/ui/OrderPageContent.kt). */
    @JvmStatic
    fun l(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic
    fun n(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp,
        if (mask and 2 != 0) 0.dp else vertical.toFloat().dp
    )

    @JvmStatic
    fun o(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    @JvmStatic
    fun p(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.toFloat().dp,
        if (mask and 2 != 0) 0.dp else top.toFloat().dp,
        if (mask and 4 != 0) 0.dp else end.toFloat().dp,
        if (mask and 8 != 0) 0.dp else bottom.toFloat().dp
    )
}
