// Joins app.groups.GroupHelpers, an outline of inlined androidx.compose.runtime code (runtime-android 1.7.6):
// endGroups = three ComposerImpl end(isNode) calls (endNode() for a node, endReplaceGroup() for a group).
package app.groups

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
}
