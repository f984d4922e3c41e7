// Joins androidx.compose.foundation.pager.PagerState, R8 name E.d_2.
package E

import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState

/** j() is currentPage (the callers guard `pagerState.j() < pages.size` before reading pages[j()]). */
fun PagerState.j(): Int = currentPage
