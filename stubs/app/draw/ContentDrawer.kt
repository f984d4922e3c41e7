// Joins app.draw.ContentDrawer to the served interface androidx.compose.ui.graphics.drawscope.ContentDrawScope
// (compose-ui 1.7.6), the receiver of drawWithContent. Caller: app/ui/MultiActionLambda.kt kind 0, a copy of
// foundation's text cursor (Modifier.cursor): `i.canvas.size()` is the draw scope's size (R8 read it through the
// node's CanvasDrawScope), handed on to SizeUtils.width.
package app.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias ContentDrawer = ContentDrawScope

/** the scope's CanvasDrawScope: the draw scope itself */
val ContentDrawScope.canvas: DrawScope get() = this

/** DrawScope.size */
fun DrawScope.size(): Size = size
