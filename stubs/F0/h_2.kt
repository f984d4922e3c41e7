// Joins F0.h_2 to the type of ComposeUiNode.SetCompositeKeyHash: kotlin Function2<ComposeUiNode, Int, Unit>.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F0

import androidx.compose.ui.node.ComposeUiNode

typealias h_2 = Function2<ComposeUiNode, Int, Unit>
