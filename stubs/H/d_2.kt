// Joins androidx.compose.foundation.shape.RoundedCornerShape, R8 name H.d_2.
package H

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
