package app.record

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.diary.ui.BookPrintScreenActions
import app.diary.ui.CartViewModel
import app.diary.ui.ClearCartCoroutine
import app.diary.ui.RemoveFromCartCoroutine
import app.diary.ui.UpdateQuantityCoroutine
import app.recorder.SummaryContent
import kotlinx.coroutines.launch

/**
 * The cart screen (route "cart"), called as the route lambda calls it: [actions] goes back,
 * [navigateBack] goes on to checkout (the total bar's "去结算"), [onNavigateToGrowthChart] opens a book's detail with
 * the book's id. The items come from CartViewModel's uiState, each named by its printable book;
 * the quantity steppers, removing an item and clearing the cart run the view model's jobs
 * (UpdateQuantityCoroutine, RemoveFromCartCoroutine, ClearCartCoroutine).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddRecordScreen(
    actions: () -> Unit,
    navigateBack: () -> Unit,
    onNavigateToGrowthChart: (Any?) -> Any?,
    modifier: Modifier?,
) {
    val viewModel: CartViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val scope = viewModel.viewModelScope
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                // The first commit's title and back icon (BookPrintScreenActions kinds 7 and 8).
                title = S.uncheckedContent(BookPrintScreenActions.cartTitleAction),
                navigationIcon = { IconButton(onClick = actions, content = S.uncheckedContent(BookPrintScreenActions.backFromCartAction)) },
                actions = {
                    if (state.items.isNotEmpty()) {
                        TextButton(onClick = { scope.launch { ClearCartCoroutine(viewModel).invokeSuspend() } }) { Text("清空") }
                    }
                },
            )
        },
        bottomBar = {
            // The first commit's total bar (SummaryContent kind 2: 总计, the total and 去结算), hidden while the cart is empty.
            val summaryState = remember(state) { mutableStateOf<Any?>(state) }
            SummaryContent(summaryState, navigateBack)()
        },
    ) { padding ->
        if (state.items.isEmpty()) {
            Text("购物车是空的", modifier = Modifier.padding(padding).padding(16.dp))
        }
        LazyColumn(modifier = Modifier.padding(padding)) {
            items(state.items, key = { it.id }) { item ->
                val book = state.printableBooks.firstOrNull { it.id == item.printableBookId }
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onNavigateToGrowthChart(item.printableBookId) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(book?.title ?: "成长书")
                        if (book != null && book.pageCount > 0) Text("${book.pageCount} 页")
                    }
                    // The stepper's and the delete's icons are the first commit's (BookPrintScreenActions kinds 10, 11, 9).
                    IconButton(
                        onClick = { scope.launch(block = UpdateQuantityCoroutine(viewModel, item.printableBookId, item.quantity - 1)) },
                        enabled = item.quantity > 1,
                        content = S.uncheckedContent(BookPrintScreenActions.removeIconAction),
                    )
                    Text("${item.quantity}")
                    IconButton(onClick = { scope.launch(block = UpdateQuantityCoroutine(viewModel, item.printableBookId, item.quantity + 1)) }, content = S.uncheckedContent(BookPrintScreenActions.addIconAction))
                    IconButton(onClick = { scope.launch(block = RemoveFromCartCoroutine(viewModel, item.printableBookId)) }, content = S.uncheckedContent(BookPrintScreenActions.deleteAction))
                }
            }
        }
    }
}
