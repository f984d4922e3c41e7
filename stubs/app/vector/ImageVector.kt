// Joins app.vector.ImageVector to androidx.compose.ui.graphics.vector.ImageVector.
package app.vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
