// Joins app.unit.Direction to the served enum androidx.compose.ui.unit.LayoutDirection (compose-ui-unit 1.7.6),
// the layout direction compose-ui's Popup effect hands to its window (app/ui/MultiActionLambda.kt kind 5).
package app.unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
