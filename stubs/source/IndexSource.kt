// Joins androidx.compose.foundation.pager.PagerState, invented name source.IndexSource (its one user,
// app/archive/SlideshowDateSaver, reads the date group of the current page: index() % groupCount, as
// MemoryCarousel reads finalGroups[pagerState.currentPage % totalCount]).
package source

import androidx.compose.foundation.pager.PagerState

typealias IndexSource = PagerState

/** index() is currentPage. */
fun PagerState.index(): Int = currentPage
