// Joins androidx.compose.foundation.layout.Arrangement.Vertical, R8 name z.k.
package z

typealias k = androidx.compose.foundation.layout.Arrangement.Vertical
