// Joins a1.b_2 to androidx.compose.ui.unit.Density.
package a1

typealias b_2 = androidx.compose.ui.unit.Density
