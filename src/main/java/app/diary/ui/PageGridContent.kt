/*
 * Supplies the content of a lazy grid: when invoked with a LazyGridScope, it adds one item per
 * page, each drawn by PageGridItem. Every item receives its own page, the full page list, and the
 * same scope, callbacks, grid state and other values held by this object.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import S.*
import V.b0_2
import V.*
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import kotlinx.coroutines.CoroutineScope

internal class PageGridContent(
    private val pages: List<DailyPageDetailDto>,
    private val scope: CoroutineScope,
    private val headerContent: (DailyPageDetailDto) -> Unit,
    private val itemContent: (DailyPageDetailDto) -> Unit,
    private val gridState: PageGridState,
    private val isLoading: b0_2,
    private val errorMessage: b0_2,
    private val verticalArrangement: SnackbarHostState,
    private val pageCount: b0_2
) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        val items = pages
        // No key is given, so items are identified by index and item state follows the slot, not
        // the page, when pages are reordered.
        gridScope.items(items) { page ->
            PageGridItem(
                page = page,
                pages = items,
                scope = scope,
                headerContent = headerContent,
                itemContent = itemContent,
                gridState = gridState,
                isLoading = isLoading,
                errorMessage = errorMessage,
                verticalArrangement = verticalArrangement,
                pageCount = pageCount
            )
        }
    }
}
