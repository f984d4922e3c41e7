// Joins o0.N to androidx.compose.ui.graphics.GraphicsLayerScope.
package o0

typealias N = androidx.compose.ui.graphics.GraphicsLayerScope

/** a = setAlpha (the callers set the layer's alpha). */
fun androidx.compose.ui.graphics.GraphicsLayerScope.a(alpha: Float) {
    this.alpha = alpha
}
