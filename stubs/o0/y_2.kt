// Joins o0.y_2 to androidx.compose.ui.graphics.GraphicsContext.
package o0

typealias y_2 = androidx.compose.ui.graphics.GraphicsContext
