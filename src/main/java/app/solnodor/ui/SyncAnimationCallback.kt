/*
 * Dispatches on kind across three cases: debounced routing of a tap to one of two callbacks, layer
 * transforms that combine a crop state with an aspect-fit scale, and a sync-progress message
 * written into a home view-model state. The secondary constructor fixes kind 1 for the crop case.
 * The debounce compares against a last-tap time kept on AppHelper and shared across instances, so
 * every instance using it throttles the others.
 */
package app.solnodor.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.lorvera.solnodor.data.local.entity.BabyEntity
import app.diary.ui.CropState
import app.diary.ui2.HomeViewModel
import kotlinx.coroutines.flow.update
import app.security.info.AppHelper

class SyncAnimationCallback(
    val kind: Int,
    val bundle: Any?,
    val extra: Any?,
    val flag: Boolean,
) : (Any?) -> Unit {
    constructor(oldCrop: CropState, rotateVector: Boolean, aShape: MutableState<Float?>) : this(
        kind = 1,
        bundle = oldCrop,
        extra = aShape,
        flag = rotateVector,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val onTrue = bundle as () -> Any?
                val onFalse = extra as () -> Any?
                // Ignore taps that come within 100 ms of the previous one
                val now = System.currentTimeMillis()
                // e.g. after a tap at 1000 ms, a tap at 1050 ms is ignored and leaves the stored
                // time unchanged, while a tap at 1101 ms runs; a gap of exactly 100 ms is ignored.
                if (now - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = now
                    if (flag) {
                        onTrue()
                    } else {
                        onFalse()
                    }
                }
            }
            1 -> {
                val scope = arg as GraphicsLayerScope
                val containerAspect = scope.size.width / scope.size.height
                val aShape = extra as MutableState<Float?>
                val targetAspect = aShape.value ?: containerAspect
                // The fit scale is at least 1: container 1.0 with target 1.5 gives 1.5, container
                // 2.0 with target 0.5 gives 4.0, and with no target aspect it is 1.
                val fitScale = if (targetAspect > containerAspect) targetAspect / containerAspect else containerAspect / targetAspect
                val crop = bundle as CropState
                val totalScale = crop.scale * fitScale
                scope.scaleX = totalScale
                scope.scaleY = totalScale
                // The offset uses the same packing as in the crop branch of MultiActionCallback,
                // with x in the high 32 bits and y in the low 32 bits, each as a fraction of the
                // layer size.
                val offset = androidx.compose.ui.geometry.Offset(Float.fromBits((crop.offset ushr 32).toInt()), Float.fromBits(crop.offset.toInt()))
                scope.translationX = offset.x * scope.size.width
                scope.translationY = offset.y * scope.size.height
                if (flag) { offset.isValid() }
            }
            else -> {
                val count = arg as Int
                if (!flag || count <= 0) { return }
                val vm = bundle as HomeViewModel
                val child = extra as BabyEntity
                // The Chinese status text says the child's data is syncing, with the child's name
                // inserted and the count shown in parentheses.
                vm.summaryState.update { it.copy(syncStatus = "正在同步 " + child.name + " 的数据... (" + count + ")") }
            }
        }
    }
}
