// Joins D0.K_2 to androidx.compose.ui.layout.MeasurePolicy.
package D0

typealias K_2 = androidx.compose.ui.layout.MeasurePolicy
