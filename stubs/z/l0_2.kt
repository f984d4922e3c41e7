// Joins androidx.compose.foundation.layout.RowScope, R8 name z.l0_2.
package z

typealias l0_2 = androidx.compose.foundation.layout.RowScope
