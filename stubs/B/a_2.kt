// Joins B.a_2, R8's merged holder of outlined call sequences. The PathBuilder ones (checked on the Support,
// CalendarToday, AutoAwesome and PhotoCamera icon paths): f = PathBuilder().moveTo, g = PathBuilder().moveTo
// .lineTo, q = close().moveTo.lineTo, u = close().moveTo.lineToRelative. Other helpers add their members here.
package B

import V.p
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object a_2 {
    @JvmStatic
    fun f(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    @JvmStatic
    fun g(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x1, y1).lineTo(x2, y2)

    @JvmStatic
    fun q(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close().moveTo(x1, y1).lineTo(x2, y2)
    }

    @JvmStatic
    fun u(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.close().moveTo(x, y).lineToRelative(dx, dy)
    }

    /** String building outline (ScrollTrigger.toString): append an Int and a closing text, then toString. */
    @JvmStatic
    fun m(sb: StringBuilder, value: Int, tail: String): String = sb.append(value).append(tail).toString()

    /**
     * Composer end-sequence outline: three R8-opened end(isNode) calls in order (true = endNode, false =
     * endReplaceGroup), as the layouts that close a node or a group in a row call it.
     */
    @JvmStatic
    fun p(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }
}
