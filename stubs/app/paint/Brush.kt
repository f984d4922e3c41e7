// Joins app.paint.Brush to the served class androidx.compose.ui.graphics.Brush (compose-ui-graphics 1.7.6), the
// cursor brush of app/ui/MultiActionLambda.kt kind 0.
package app.paint

typealias Brush = androidx.compose.ui.graphics.Brush
