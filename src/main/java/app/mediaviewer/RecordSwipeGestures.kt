/*
 * Builds a pointer input block that moves a shared offsetX with horizontal drags. On release it
 * reports the drag as a fraction of the page width, then animates back to zero. isDragging is true
 * only between drag start and end or cancel. A cancel animates back without reporting.
 */
package app.mediaviewer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pointer input block for horizontal swiping between records.
 */
internal fun recordSwipeGestures(
    isDragging: MutableState<Boolean>,
    offsetX: Animatable<Float, AnimationVector1D>,
    viewModel: RecordViewModel,
    onSwipeEnd: (Float) -> Unit,
    scope: CoroutineScope,
    pageWidth: State<Int>
): suspend PointerInputScope.() -> Unit = {
    detectHorizontalDragGestures(
        onDragStart = { isDragging.value = true },
        onDragEnd = {
            isDragging.value = false
            val width = pageWidth.value
            val offset = offsetX.value
            scope.launch {
                // Offset and width are read before the launch; for example, -540 px on a 1080 px
                // page reports -0.5. A width of 0 skips the report, avoiding a division by zero,
                // and the reset animation starts only after onSwipeEnd returns.
                if (width > 0) onSwipeEnd(offset / width)
                offsetX.animateTo(0f)
            }
        },
        onDragCancel = {
            isDragging.value = false
            scope.launch { offsetX.animateTo(0f) }
        },
        onHorizontalDrag = { change, dragAmount ->
            change.consume()
            scope.launch { offsetX.snapTo(offsetX.value + dragAmount) }
        }
    )
}
