/*
 * Composable rows for lazy lists and grids. Each one takes an index, a list and a click callback,
 * and reads the item at that index. It then renders the item with a click action built from the
 * callback, the item and a fixed number. The index must lie inside the list, or the read throws
 * IndexOutOfBoundsException.
 */
package app.diary.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import app.chart.ui.DailyPageItem
import app.list.ListEntry
import app.list.ListEntryDefaultAction
import app.list.ui.ListEntryRow
import app.order.ui.BookOrderItem
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

context(
    items: LazyGridItemScope,
)
@Composable
fun DailyPageItemContent(
    value: Int,
    value2: List<DailyPageDetailDto>,
    value3: kotlin.jvm.functions.Function1<DailyPageDetailDto, kotlin.Unit>,
) {
    val pg = value2[value]
    // Keyed on the callback and the page, so the same click object is reused across recompositions
    // and rebuilt only when either changes.
    DailyPageItem(pg, onClick = remember(
        value3,
        pg,
    ) { PageClickAction(value3, pg, 0) },)
}

context(
    items: LazyItemScope,
)
@Composable
fun BookOrderItemContent(
    value: Int,
    value2: List<BookOrderDto>,
    value3: kotlin.jvm.functions.Function1<BookOrderDto, kotlin.Unit>,
) {
    val order = value2[value]
    BookOrderItem(order, remember(
        value3,
        order,
    ) { ItemClickAction(value3, order, 4) },)
}

context(
    items: LazyItemScope,
)
@Composable
fun ListEntryContent(
    value: Int,
    value2: List<ListEntry>,
    value3: kotlin.jvm.functions.Function1<ListEntry, kotlin.Unit>,
) {
    val entry = value2[value]
    val onClick = remember(
        value3,
        entry,
    ) { ItemClickAction(value3, entry, 10) }
    // Has no keys, so this row keeps one secondary action for as long as it stays in composition.
    val onSecondary = remember { ListEntryDefaultAction }
    ListEntryRow(entry, onClick, onSecondary)
}
