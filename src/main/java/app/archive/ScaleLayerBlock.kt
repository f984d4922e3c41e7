/*
 * Supplies a graphicsLayer block that scales content equally on both axes, clips it to a
 * rectangle, and sets a shadow elevation given in dp.
 */
package app.archive

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape

/**
 * 图形层级缩放与阴影设置块。
 */
internal class ScaleLayerBlock(
    private val scale: Float,
    private val shadowFactor: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.scaleX = scale
        layerScope.scaleY = scale
        // shadowFactor is in dp and is turned into pixels by the layer density; for example, 4 at
        // density 2.5 gives 10 px.
        layerScope.shadowElevation = layerScope.density * shadowFactor
        layerScope.shape = RectangleShape
        layerScope.clip = true
    }
}
