// Joins node.NodeOps to androidx.compose.ui.node.ComposeUiNode.Companion (its node factory and setters under the called names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeOps {
    val CONSTRUCTOR: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val FACTORY: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val SET_LOCALS: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
