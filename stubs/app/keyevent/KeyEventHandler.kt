// Joins androidx.compose.ui.input.key.KeyInputModifierNode (compose-ui 1.7.6) under the name app.keyevent.KeyEventHandler
// (KeyEventNode, a copy of compose's key-input modifier node, implements it).
package app.keyevent

typealias KeyEventHandler = androidx.compose.ui.input.key.KeyInputModifierNode
