package app.mediaviewer

import V.U0_2
import V.*
import o0.*

class GraphicsAlphaUpdater(val alphaState: U0_2, val kind: Int) : (o0.N) -> Unit {

    override fun invoke(scope: o0.N) {
        // Every kind sets alpha; the state value must be a Number.
        when (kind) {
            else -> scope.a((alphaState.value as Number).toFloat())
        }
    }
}
