/*
 * Acts as the content lambda for a lazy list, adding one item for each entry in listData.items.
 * Each item is rendered by HomeListItemContent, which receives the item along with every
 * constructor value, unchanged.
 */
package app.diary.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class LazyListBuilder(
    private val listData: HomeListData,
    private val selectedId: Long,
    private val itemStyle: ItemStyle,
    private val itemOptions: ItemOptions,
    private val summaryState: SummaryUiState,
    private val onSelect: Function1<*, *>,
    private val controller: M1.F_2,
    private val onOpen: Function1<*, *>,
    private val viewModel: HomeViewModel,
    private val onEdit: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val selectionState: MutableState<*>,
    private val editState: MutableState<*>,
    private val deleteState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once per invoke, so changes to it only appear when the builder runs
        // again.
        val items = listData.items
        // Compose lazy lists require keys to be unique within the list and fail on duplicates;
        // stable keys keep each row's remembered state with its entry when the list reorders.
        scope.items(items, key = { item -> item.key }) { item ->
            HomeListItemContent(
                item,
                selectedId,
                itemStyle,
                itemOptions,
                listData,
                summaryState,
                onSelect,
                controller,
                onOpen,
                viewModel,
                onEdit,
                onDelete,
                selectionState,
                editState,
                deleteState,
            )
        }
    }
}
