/*
 * Sets a graphics layer's alpha from a State holding any Number. The value is read on each call,
 * so the layer follows changes. Every kind takes the same branch.
 */
package app.mediaviewer

import androidx.compose.runtime.State
import V.*
import o0.*
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaUpdater(val alphaState: State<Any?>, val kind: Int) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            else -> scope.alpha = (alphaState.value as Number).toFloat()
        }
    }
}
