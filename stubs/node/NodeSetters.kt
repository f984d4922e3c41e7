// Joins node.NodeSetters to androidx.compose.ui.node.ComposeUiNode.Companion (its node factory and setters under the called names).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    val create: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
