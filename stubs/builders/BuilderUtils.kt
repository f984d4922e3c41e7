// Joins builders.BuilderUtils (an invented name) to served kotlin-stdlib / ui-graphics vector calls R8 folded:
// join3(a, b, c) is the string template "$a$b$c"; startPath(x, y) is PathBuilder().moveTo(x, y) and
// startPathWithLine(x, y, x2, y2) is PathBuilder().moveTo(x, y).lineTo(x2, y2) (the start of material-icons paths).
package builders

import androidx.compose.ui.graphics.vector.PathBuilder

object BuilderUtils {
    @JvmStatic
    fun join3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    @JvmStatic
    fun startPathWithLine(x: Float, y: Float, x2: Float, y2: Float): PathBuilder =
        PathBuilder().moveTo(x, y).lineTo(x2, y2)
}
