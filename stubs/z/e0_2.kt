// Joins androidx.compose.foundation.layout.PaddingValues, R8 name z.e0_2.
package z

typealias e0_2 = androidx.compose.foundation.layout.PaddingValues
