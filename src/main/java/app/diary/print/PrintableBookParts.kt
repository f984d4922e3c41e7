package app.diary.print

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.diary.ui.ArrangeModeContent
import app.diary.ui.BookCompletionCollector
import app.diary.ui.CollectFlowCoroutine
import app.diary.ui.OrderListContent
import app.diary.ui.OrderPageContent
import app.diary.ui.PrintCartViewModel2
import app.diary.ui.PrintableBookItemContent
import app.diary.ui.bookStepsGuide
import app.diary.ui.bookStepsTitle
import app.security.info.VerticalStaggeredGrid
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces the print dashboard (PrintableBookScreen in app/security/info/AppHelper.kt) calls,
// written from that caller over PrintCartViewModel2 and its jobs.

/**
 * Top bar (back when shown, orders, the cart with its count scaled by [cartScale]) and the tabs drafts / ready / ordered:
 * the first commit's app.diary.ui.OrderListContent, which takes these nine values in this order (the two states are the
 * collected flows' MutableState, as it reads them).
 */
@Composable
fun PrintableBookTopBar(
    showBackButton: Boolean,
    onBack: () -> Unit,
    onNavigateToOrders: () -> Unit,
    onNavigateToCart: () -> Unit,
    cartScale: Animatable<Float, AnimationVector1D>,
    cartCount: State<Int>,
    selectedTab: State<Int>,
    tabs: List<Pair<String, Int>>,
    viewModel: PrintCartViewModel2,
) {
    @Suppress("UNCHECKED_CAST")
    OrderListContent(
        showBackButton, onBack, onNavigateToOrders, onNavigateToCart, cartScale,
        cartCount as MutableState<*>, selectedTab as MutableState<Int>, tabs, viewModel
    )()
}

/** Starts a new book (create_book without a book id, -1). */
@Composable
fun CreateBookButton(
    onNavigateToCreateBook: (Long) -> Unit,
    pendingBooks: State<List<PrintableBookEntity>>,
    orderedBooks: State<List<PrintableBookEntity>>,
) {
    val first = pendingBooks.value.isEmpty() && orderedBooks.value.isEmpty()
    ExtendedFloatingActionButton(
        onClick = { onNavigateToCreateBook(-1L) },
        icon = { Icon(Icons.Filled.Add, null) },
        // The first commit's label (ArrangeModeContent 2): 制作宝宝第一本成长书 before any book, else 新建成长书.
        text = { ArrangeModeContent(!first, 2)(currentComposer, 0) },
    )
}

/**
 * The books of the selected tab as cards; a long press asks to delete it (a locked book cannot be deleted).
 */
@Composable
fun PrintableBookTabsContent(
    padding: PaddingValues,
    viewModel: PrintCartViewModel2,
    isLoading: State<Boolean>,
    scope: CoroutineScope,
    onNavigateToCreateBook: (Long) -> Unit,
    onNavigateToBookDetail: (Long) -> Unit,
    selectedTab: State<Int>,
    drafts: State<List<PrintableBookEntity>>,
    pendingBooks: State<List<PrintableBookEntity>>,
    orderedBooks: State<List<PrintableBookEntity>>,
    snackbarHostState: SnackbarHostState,
    selectedBook: MutableState<PrintableBookEntity?>,
) {
    val books = when (selectedTab.value) {
        1 -> pendingBooks.value
        2 -> orderedBooks.value
        else -> drafts.value
    }
    val onOpenEditor = remember(onNavigateToCreateBook) { { id: Long? -> onNavigateToCreateBook(id ?: -1L) } }
    val onOpenDetail = remember(onNavigateToBookDetail) { { id: Long? -> onNavigateToBookDetail(id ?: -1L) } }
    Box(modifier = Modifier.padding(padding).fillMaxSize()) {
        if (books.isEmpty() && !isLoading.value) {
            // The first commit's guide: its icon (OrderPageContent 25), 制作成长书只需4步 and its four steps
            // (PreviewPageComposable.kt).
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                OrderPageContent.EmptyIcon()
                bookStepsTitle()
                bookStepsGuide()
            }
        }
        VerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The first commit's card (PrintableBookItemContent): its tap is PrintableBookAction (a book being made shows
            // 成长书正在生成中，请稍候..., a made one opens its detail, any other the editor).
            val author = mutableStateOf(viewModel.userProfile.nickname ?: "")
            val coverStyles = mutableStateOf(books.associate { it.id to it.coverType })
            items(books.size, key = { books[it].id }) { index ->
                PrintableBookItemContent(books, scope, onOpenEditor, onOpenDetail, viewModel, author, coverStyles, snackbarHostState, selectedBook)(index)
            }
        }
        if (isLoading.value) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
    val book = selectedBook.value
    if (book != null) {
        AlertDialog(
            onDismissRequest = { selectedBook.value = null },
            // The first commit's title (OrderPageContent 26, 删除确认).
            title = { OrderPageContent.DeleteConfirm() },
            confirmButton = {
                TextButton(onClick = {
                    selectedBook.value = null
                    scope.launch {
                        if (book.isLocked) snackbarHostState.showSnackbar("图书已进入锁定制作期，不可删除") else viewModel.deleteBook(book.id)
                    }
                }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { selectedBook.value = null }) { Text("取消") } },
        )
    }
}

/** The bubble under the cart showing [toastText]. */
@Composable
fun ToastBubble(toastText: MutableState<String>) {
    Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.inverseSurface, shadowElevation = 4.dp) {
        Text(toastText.value, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.inverseOnSurface)
    }
}

/** Shows the view model's error message once, then clears it. */
suspend fun showMessageSnackbar(message: State<String?>, snackbarHostState: SnackbarHostState, viewModel: PrintCartViewModel2) {
    val text = message.value ?: return
    snackbarHostState.showSnackbar(text)
    viewModel.clearError()
}

/** Books finished on the server show "《…》制作完成！" in the bubble (BookCompletionCollector). */
suspend fun collectToastEvents(viewModel: PrintCartViewModel2, toastText: MutableState<String>, toastVisible: MutableState<Boolean>) {
    viewModel.toastEvents.collect(BookCompletionCollector(viewModel, toastText, toastVisible))
}

/** The view model's cart messages ("已加入购物车") show in the bubble (CollectFlowCoroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun collectCartEvents(viewModel: PrintCartViewModel2, toastText: MutableState<String>, toastVisible: MutableState<Boolean>) {
    CollectFlowCoroutine(viewModel, toastText as MutableState<Any?>, toastVisible)()
}

/** The cart icon pulses when the count changes to a positive number. */
suspend fun animateCartBadge(cartScale: Animatable<Float, AnimationVector1D>, cartCount: State<Int>) {
    if (cartCount.value <= 0) return
    cartScale.animateTo(1.3f)
    cartScale.animateTo(1.0f)
}

/**
 * Back on the dashboard, a "should_focus_ready_tab" hand-back selects the ready tab once (as
 * FocusReadyTabCoroutine does) and the books are synced again.
 */
suspend fun refreshOnReturn(navController: NavHostController, viewModel: PrintCartViewModel2) {
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    if (savedStateHandle?.get<Boolean>("should_focus_ready_tab") == true) {
        viewModel.mutableStep.value = 1
        savedStateHandle["should_focus_ready_tab"] = false
        viewModel.refresh()
    }
}
