package app.diary.page

import A.*
import app.solnodor.ui.ListItemContentType as ItemIndexLookup

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

class PageRowContent(
    val items: List<DailyPageDetailDto>,
    val pages: List<*>,
    val onOpen: (DailyPageDetailDto) -> Unit,
    val onEdit: (DailyPageDetailDto) -> Unit,
    val onDelete: (DailyPageDetailDto) -> Unit,
    val itemContent: (DailyPageDetailDto, Int) -> Unit,
    val selectable: Boolean
) : (A.j_2) -> Unit {
    override fun invoke(lazyRowScope: A.j_2) {
        val keyFactory = { page: Any? -> (page as DailyPageDetailDto).id } // ActionDispatcher kind 10, the page key (a value: the written ActionDispatcher is (Any?) -> Unit)
        val count = items.size
        // The count and the provider both come from items. Content looks up items by position, so
        // count must match items.size.
        val itemsProvider = { index: Int -> (keyFactory as (Any?) -> Any)(items[index]) }
        val itemIndexLookup = ItemIndexLookup(12, items)
        // The same list serves as the row's items and as the lookup list for positions
        val content = PageItemContent(
            items, items, pages, onOpen, onEdit, onDelete, itemContent, selectable
        )
        lazyRowScope.U(count, itemsProvider, itemIndexLookup, d0.a_2(-632812321, content, true))
    }
}
