/*
 * Builds one entry of a lazy list for a daily page. It takes the page at itemIndex from items and
 * finds its position in pages. From that position it derives a 1-based day number, first and last
 * flags, and two translation flags that depend on the neighbouring pages. Five callbacks bound to
 * the page are each read back with composer.K(). A new one is stored through composer.e0 only when
 * composer.f flags an input or the stored value is V.l_2.a. Everything then goes to
 * BodyMetricsScreen.DailyPageDetailContent.
 */
package app.diary.page

import app.chart.ui.BodyMetricsScreen
import app.diary.ui.hasTranslation
import app.diary.ui.PageClickAction

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import V.*

class PageItemContent(
    val items: List<DailyPageDetailDto>,
    val pages: List<DailyPageDetailDto>,
    val pageIds: List<*>,
    val onOpen: (DailyPageDetailDto) -> Unit,
    val onEdit: (DailyPageDetailDto) -> Unit,
    val onDelete: (DailyPageDetailDto) -> Unit,
    val itemContent: (DailyPageDetailDto, Int) -> Unit,
    val selectable: Boolean
) : (androidx.compose.foundation.lazy.a_2, Int, V.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a_2, itemIndex: Int, composer: V.q_2, changed: Int) {
        var dirty = changed
        // itemScope's bits are added only if the caller left bits 1–2 of changed at zero.
        // Otherwise the caller's bits are kept as they are.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(itemIndex)) 32 else 16)
        }
        // 0x93 with 146 needs bit 7 set, and only changed can supply bit 7. For example, changed =
        // 128 with both checks false gives 128|2|16 = 146, which can skip. changed = 0 gives 18,
        // which always draws.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            // The page is looked up by itemIndex in items, but its neighbours are taken from
            // pages, so both lists must hold the same pages.
            val page = items[itemIndex]
            composer.U(-332686698)
            // indexOf matches with equals and returns the first match. With pages = [A, B, C] and
            // page B it returns 1, so dayNumber is 2 and neither isFirst nor isLast is set.
            val index = pages.indexOf(page)
            val dayNumber = index + 1
            val isFirst = index == 0
            val isLast = index == pages.lastIndex
            var showTranslationTag = false
            // The first page stays false. For a later page the flag is false only when the
            // previous page has a translation and this one does not. Two untranslated pages in a
            // row give true.
            if (index != 0) showTranslationTag = pages[index].hasTranslation() || !pages[index - 1].hasTranslation()
            var showUntranslatedTag = false
            // The last page stays false. For an earlier page the flag is false only when this page
            // has a translation and the next one does not.
            if (index != pages.lastIndex) showUntranslatedTag = !pages[index].hasTranslation() || pages[index + 1].hasTranslation()

            composer.U(-2088903584)
            // Every memo block is bracketed by its own composer.U key and composer.p(false).
            // Counting the outer U(-332686698) closed at the end, there are six of each, and they
            // must stay paired in this order.
            val openChanged = composer.f(onOpen) or composer.f(page)
            var openAction = composer.K()
            val empty = V.l_2.a
            if (openChanged || openAction === empty) {
                // The open, edit and delete actions are built from the same page and differ only
                // in the callback and the trailing number 1, 2 or 3.
                openAction = PageClickAction(onOpen, page, 1)
                composer.e0(openAction)
            }
            val onOpenClick = openAction as () -> Unit
            composer.p(false)

            composer.U(-2088901759)
            val editChanged = composer.f(onEdit) or composer.f(page)
            var editAction = composer.K()
            if (editChanged || editAction === empty) {
                editAction = PageClickAction(onEdit, page, 2)
                composer.e0(editAction)
            }
            val onEditClick = editAction as () -> Unit
            composer.p(false)

            composer.U(-2088899837)
            val deleteChanged = composer.f(onDelete) or composer.f(page)
            var deleteAction = composer.K()
            if (deleteChanged || deleteAction === empty) {
                deleteAction = PageClickAction(onDelete, page, 3)
                composer.e0(deleteAction)
            }
            val onDeleteClick = deleteAction as () -> Unit
            composer.p(false)

            composer.U(-2088897787)
            val primaryChanged = composer.f(itemContent) or composer.f(page)
            var primaryAction = composer.K()
            if (primaryChanged || primaryAction === empty) {
                // The primary and secondary callbacks both wrap itemContent and page. They differ
                // only in the trailing 0 or 1, so they are rebuilt under the same conditions.
                primaryAction = DailyPageIdCallback(itemContent, page, 0)
                composer.e0(primaryAction)
            }
            val primaryItemAction = primaryAction as () -> Unit
            composer.p(false)

            composer.U(-2088895643)
            val secondaryChanged = composer.f(itemContent) or composer.f(page)
            var secondaryAction = composer.K()
            if (secondaryChanged || secondaryAction === empty) {
                secondaryAction = DailyPageIdCallback(itemContent, page, 1)
                composer.e0(secondaryAction)
            }
            val secondaryItemAction = secondaryAction as () -> Unit
            composer.p(false)

            // dayNumber, the flags and all five memoized callbacks are passed together. pageIds
            // and selectable are passed through unchanged.
            BodyMetricsScreen.DailyPageDetailContent(
                page, dayNumber, pageIds, isFirst, isLast, showTranslationTag, showUntranslatedTag,
                onOpenClick, onEditClick, onDeleteClick, primaryItemAction, secondaryItemAction, selectable,
                composer, 0, 0
            )
            // This closes the group opened with composer.U(-332686698) before the page was
            // resolved.
            composer.p(false)
        }
    }
}
