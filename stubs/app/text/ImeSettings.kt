// Joins app.text.ImeSettings to the served class androidx.compose.ui.text.input.ImeOptions (compose-ui 1.7.6): the
// IME options CoreTextField hands to its input session (app/ui/MediaFlowCollector.kt, app/ui/MultiActionLambda.kt
// copy that code).
package app.text

typealias ImeSettings = androidx.compose.ui.text.input.ImeOptions
