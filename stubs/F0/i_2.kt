// Joins F0.i_2 to the type of ComposeUiNode.Constructor: kotlin Function0<ComposeUiNode>.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F0

import androidx.compose.ui.node.ComposeUiNode

typealias i_2 = Function0<ComposeUiNode>
