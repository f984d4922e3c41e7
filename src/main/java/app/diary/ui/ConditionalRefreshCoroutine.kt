/*
 * Starts transform-gesture detection only when the enabled flag given at construction is true, and
 * passes each gesture callback to a ZoomPanTransform built from the delay and the three states.
 */
package app.diary.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset

/**
 * 条件协程：仅在启用时监听变换手势。
 */
internal class ConditionalRefreshCoroutine(
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val tertiaryState: MutableState<*>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // When disabled, the suspend call returns at once and no gestures are listened for.
        if (!enabled) return
        // panZoomLock set to false lets rotation be reported together with pan and zoom.
        scope.detectTransformGestures(
            panZoomLock = false,
            onGesture = ZoomPanTransform(
                delayMillis,
                primaryState,
                secondaryState,
                tertiaryState
            ) as (Offset, Offset, Float, Float) -> Unit
        )
    }
}
