// Joins app.text.InputService to the served class androidx.compose.ui.text.input.TextInputService (compose-ui 1.7.6):
// the text input service CoreTextField starts its input session with (app/ui/MediaFlowCollector.kt copies that
// effect).
package app.text

typealias InputService = androidx.compose.ui.text.input.TextInputService
