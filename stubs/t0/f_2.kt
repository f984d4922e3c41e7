// Joins t0.f_2 to androidx.compose.ui.graphics.vector.ImageVector.
package t0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
