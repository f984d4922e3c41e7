// Joins androidx.compose.ui.graphics.a_2 to androidx.compose.ui.graphics.GraphicsLayerModifierKt (a = graphicsLayer
// with a block).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
