/*
 * Renders one row of a printable book list by index. It builds the row's click handlers and passes
 * them, with the book's data, to PrintableBookCard. The baby text and per-book counts are read
 * from Compose state, so the row recomposes when they change. The handlers are remembered so their
 * identity stays stable across recompositions.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.security.info.PrintableBookCard
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import kotlinx.coroutines.CoroutineScope

internal class PrintableBookItemContent(
    private val printableBooks: List<PrintableBookEntity>,
    private val openable: CoroutineScope,
    private val authManaged: (Long?) -> Unit,
    private val imageMap: (Long?) -> Unit,
    private val auths: PrintCartViewModel2,
    private val message: MutableState<String>,
    private val title: MutableState<Map<Long, Int>>,
    private val notificationCollector: SnackbarHostState,
    private val displayText2: MutableState<PrintableBookEntity?>
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within printableBooks, or this throws.
        val book = printableBooks[index]
        val baby = message.value
        // A book with no entry in the map shows a count of 0.
        val itemCount = title.value[book.id] ?: 0
        // Keyed on the book, the scope and both callbacks, so a change to any of them builds a new
        // PrintableBookAction.
        val displayText = remember(book, openable, authManaged, imageMap) {
            PrintableBookAction(book, openable, authManaged, imageMap, notificationCollector)
        }
        // Rebuilt when either the view model or the book changes.
        val screenPreOpen = remember(auths, book) {
            { auths.bookOrder(book) }
        }
        // Stores the tapped book in displayText2 for whatever observes that state.
        val accountSelectionOpen = remember(book) {
            { displayText2.value = book }
        }
        PrintableBookCard(
            book,
            baby,
            itemCount,
            displayText,
            screenPreOpen,
            accountSelectionOpen
        )
    }
}
