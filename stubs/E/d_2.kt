// Joins androidx.compose.foundation.pager.PagerState, R8 name E.d_2.
package E

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState

/** j() is currentPage (the callers guard `pagerState.j() < pages.size` before reading pages[j()]). */
fun PagerState.j(): Int = currentPage

/** g(page, animationSpec) is animateScrollToPage (the story slideshow's page advance). */
suspend fun PagerState.g(page: Int, animationSpec: AnimationSpec<Float>) =
    animateScrollToPage(page, animationSpec = animationSpec)
