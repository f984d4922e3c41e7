package app.diary.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import coil.compose.AsyncImagePainter
import kotlin.math.abs

// Callback bodies chosen by mode: state listeners that add the item to a set, and a pager page transform.
class SelectionStateLambda(
    private val target: Any,
    private val item: Int,
    private val mode: Int,
) : ((Any?) -> Any) {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0, 1 -> {
                val state = arg as AsyncImagePainter.State
                // Only an Error state adds the item; other states leave the set unchanged.
                if (state is AsyncImagePainter.State.Error) {
                    @Suppress("UNCHECKED_CAST")
                    val items = target as MutableState<Set<Int>>
                    // Assigning a new set notifies observers; adding an item already present
                    // leaves the set equal.
                    items.value = items.value + item
                }
                return Unit
            }
            else -> {
                val layer = arg as GraphicsLayerScope
                val pager = target as PagerState
                val offset = pager.currentPage - item
                // Example: page 2, fraction 0.25, item 3 gives -0.75, so the page shifts left by
                // 0.75 width with alpha 0.25.
                val position = pager.currentPageOffsetFraction + offset
                layer.translationX = layer.size.width * position
                layer.alpha = 1f - abs(position).coerceIn(0f, 1f)
                return Unit
            }
        }
    }
}
