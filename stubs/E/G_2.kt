// Joins androidx.compose.foundation.pager.PagerState's scrollToPage as R8 made it static, R8 name E.G_2.
package E

import androidx.compose.foundation.pager.PagerState

/** s(state, page) moves the pager to page (scrollToPage; its one caller jumps to the page whose id it found). */
object G_2 {
    suspend fun s(state: PagerState, page: Int) = state.scrollToPage(page)
}
