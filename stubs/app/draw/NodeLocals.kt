// Joins app.draw.NodeLocals to the served top-level currentValueOf of androidx.compose.ui.node
// (CompositionLocalConsumerModifierNodeKt, compose-ui 1.7.6): current(node, local) reads a composition local from a
// modifier node. Caller: app/ui/MultiActionLambda.kt kind 1.
package app.draw

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    /** currentValueOf(local) on the node */
    fun <T> current(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
