package app.baby

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The timeline page's layer: it stays composed under the other tabs (keeping its state) and is
 * only drawn while its tab (index 0) is selected.
 */
class PageLayerBlock(private val index: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (index == 0) 1f else 0f
    }
}
