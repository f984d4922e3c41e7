// Joins h0.h_2 to androidx.compose.ui.Alignment.Vertical.
package h0

typealias h_2 = androidx.compose.ui.Alignment.Vertical
