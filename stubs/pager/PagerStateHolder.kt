// Joins androidx.compose.foundation.pager.PagerState, invented name pager.PagerStateHolder.
package pager

import androidx.compose.foundation.pager.PagerState

typealias PagerStateHolder = PagerState

/** currentPage() is the currentPage property. */
fun PagerState.currentPage(): Int = currentPage
