/*
 * Computes a horizontal offset from the current scroll value as (scroll − 2 × anchorIndex) ×
 * pxPerPage, clamped at zero and truncated; scroll 5, anchor 1 and 100 px give 300.
 */
package app.diary.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max

class ScrollOffsetCalculator(
    private val anchorIndex: Float,
    private val pxPerPage: Float,
    private val scrollOffset: State<Float>
) : (Density) -> IntOffset {
    override fun invoke(offset: Density): IntOffset {
        val scrollPx = (max(0f, scrollOffset.value - 2 * anchorIndex) * pxPerPage).toInt()
        return IntOffset(scrollPx, 0)
    }
}
