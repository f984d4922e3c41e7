// Joins h0.c_2 to androidx.compose.ui.Alignment.Horizontal.
package h0

typealias c_2 = androidx.compose.ui.Alignment.Horizontal
