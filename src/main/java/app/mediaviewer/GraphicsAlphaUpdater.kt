package app.mediaviewer

import V.U0_2
import V.*
import o0.*
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaUpdater(val alphaState: U0_2, val kind: Int) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // Every kind sets alpha; the state value must be a Number.
        when (kind) {
            else -> scope.alpha = (alphaState.value as Number).toFloat()
        }
    }
}
