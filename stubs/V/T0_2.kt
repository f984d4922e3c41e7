// Joins V.T0_2 to androidx.compose.ui.graphics.vector.PathBuilder. The callers construct it as T0_2(2)
// (R8's merged-class tag, no meaning for the real class). Letters are the real methods in name order:
// a() close, a nodes, b curveTo, c curveToRelative, d horizontalLineTo, e horizontalLineToRelative,
// f lineTo, g lineToRelative, h moveTo, i reflectiveCurveTo, j reflectiveCurveToRelative, k verticalLineTo,
// l verticalLineToRelative (checked on the Videocam, Support and CalendarToday icon paths).
package V

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias T0_2 = PathBuilder

@Suppress("UNUSED_PARAMETER")
fun T0_2(tag: Int): PathBuilder = PathBuilder()

val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.a(): PathBuilder = close()
fun PathBuilder.b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.d(x: Float): PathBuilder = horizontalLineTo(x)
fun PathBuilder.e(dx: Float): PathBuilder = horizontalLineToRelative(dx)
fun PathBuilder.f(x: Float, y: Float): PathBuilder = lineTo(x, y)
fun PathBuilder.g(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
fun PathBuilder.h(x: Float, y: Float): PathBuilder = moveTo(x, y)
fun PathBuilder.i(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.j(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.k(y: Float): PathBuilder = verticalLineTo(y)
fun PathBuilder.l(dy: Float): PathBuilder = verticalLineToRelative(dy)
