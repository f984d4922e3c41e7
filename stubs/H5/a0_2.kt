// Joins H5.a0_2 to androidx.compose.ui.node.CompositionLocalConsumerModifierNode.
package H5

typealias a0_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
