/*
 * Builds the lazy list's contents in a fixed order: an optional BackupRestoreCompletion item, one
 * row per book, then a footer item.
 */
package app.diary.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import java.time.format.DateTimeFormatter

class BookListContent(
    private val showProtectionBanner: Boolean,
    private val books: List<PrintBookEntity>,
    private val firstBannerValue: Int,
    private val secondBannerValue: Int,
    private val thirdBannerValue: Int,
    private val fourthBannerValue: Int,
    private val bannerState: State<Boolean>,
    private val onBookClick: (Any) -> Unit,
    private val dateFormatter: DateTimeFormatter
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The completion item is added only when showProtectionBanner is false, and it gets the
        // four banner values and bannerState unchanged.
        if (!showProtectionBanner) {
            scope.item {
                BackupRestoreCompletion(
                    firstBannerValue,
                    secondBannerValue,
                    thirdBannerValue,
                    fourthBannerValue,
                    bannerState
                )
            }
        }
        // Rows are keyed by book id so Compose keeps each row's state when the list reorders; ids
        // must be unique within the list.
        scope.items(books, key = { book -> book.id }) { book ->
            PageListLambda(book, books, onBookClick, dateFormatter)
        }
        scope.item(content = ShapeTokens.footer)
    }
}
