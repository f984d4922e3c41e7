// Joins outline.Outlines, R8 outlines: joinCount = prefix + count + suffix (string concatenation); endGroups =
// three androidx.compose.runtime ComposerImpl end(isNode) calls (endNode() for a node, endReplaceGroup() for a group).
package outline

import androidx.compose.runtime.Composer

object Outlines {
    @JvmStatic
    fun joinCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
}
