// Joins androidx.compose.foundation.layout.Arrangement.Horizontal, R8 name z.h_2.
package z

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
