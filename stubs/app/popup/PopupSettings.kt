// Joins app.popup.PopupSettings to the served class androidx.compose.ui.window.PopupProperties (compose-ui 1.7.6),
// the properties compose-ui's Popup effect hands to its window (app/ui/MultiActionLambda.kt kind 5 copies it).
package app.popup

typealias PopupSettings = androidx.compose.ui.window.PopupProperties
