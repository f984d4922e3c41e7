// Joins androidx.compose.foundation.pager.PagerState, R8 name E.d_2.
package E

typealias d_2 = androidx.compose.foundation.pager.PagerState
