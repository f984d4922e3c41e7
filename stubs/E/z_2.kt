// Joins androidx.compose.foundation.pager.PagerScope, R8 name E.z_2.
package E

typealias z_2 = androidx.compose.foundation.pager.PagerScope
