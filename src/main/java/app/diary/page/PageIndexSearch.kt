/*
 * Looks up the index of the first page whose DTO id equals label and passes pagerState and that
 * index to E.G_2.s. A null label, an empty list or no match does nothing. With duplicate ids, the
 * earliest page wins.
 */
package app.diary.page

import androidx.compose.foundation.pager.PagerState
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

suspend fun PageIndexSearch(
    label: String?,
    pages: List<Pair<DailyPageDetailDto, *>>,
    pagerState: PagerState,
) {
    if (label != null) {
        if (pages.isNotEmpty()) {
            // Find page by id
            val targetInfo = pages.indexOfFirst { it.first.id == label    }
            if (targetInfo >= 0) {
                E.G_2.s(pagerState, targetInfo)
            }
        }
    }
}
