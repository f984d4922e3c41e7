// Joins a1.k to androidx.compose.ui.unit.LayoutDirection.
package a1

typealias k = androidx.compose.ui.unit.LayoutDirection
