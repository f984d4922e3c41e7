// Joins F0.f_2, R8's merged holder of androidx.compose.ui.node top-level functions: i = currentValueOf
// (CompositionLocalConsumerModifierNodeKt), n = invalidateDraw (DrawModifierNodeKt, after a ripple creates its
// state layer), o = invalidateMeasurement (LayoutModifierNodeKt, after a thumb's pressed state flips).
package F0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

object f_2 {
    @JvmStatic
    fun <T> i(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    @JvmStatic
    fun n(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun o(node: LayoutModifierNode) = node.invalidateMeasurement()
}
