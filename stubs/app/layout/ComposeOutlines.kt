// Joins app.layout.ComposeOutlines, outlines of inlined Compose code (runtime-android / ui-android 1.7.6):
// endGroups = three ComposerImpl end(isNode) calls (endNode() for a node, endReplaceGroup() for a group);
// pathStartingAt = a new androidx.compose.ui.graphics.vector.PathBuilder moved to (x, y), as an icon's path starts.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object ComposeOutlines {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
}
