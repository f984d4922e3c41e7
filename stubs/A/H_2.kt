// Joins androidx.compose.foundation.lazy.LazyListState, R8 name A.H_2.
package A

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias H_2 = LazyListState

/** animateScrollToItem(index) as R8 made it static (the callers wait 1000 ms after this animated scroll). */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.animateScrollToItem(index)

/** scrollToItem(index) as R8 made it static (the jump; the callers wait 300 ms). */
suspend fun LazyListState.Companion.j(state: LazyListState, index: Int) = state.scrollToItem(index)

/** h() is layoutInfo. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** j is LazyListLayoutInfo.visibleItemsInfo (the first field of the measure result R8 read). */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** a is LazyListItemInfo.index. */
val LazyListItemInfo.a: Int get() = index
