package app.diary.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.diary.ui.PrintCartViewModel
import app.diary.ui.ScreenComposables
import app.diary.ui.addToCart
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * One growth book's detail (route "book_detail/{bookId}"), called as the route lambda calls it:
 * [actions] goes back, [navigateBack] buys the book now (checkout with its id),
 * [navigateToAddRecord] edits it (create_book with its id). PrintCartViewModel holds the book
 * (selectedBookState, picked from the printable books by id, as PrintableBookCollector does) and
 * adds it to the cart (addToCart, confirmed through saveState).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiaryScreen(
    bookId: Long,
    actions: () -> Unit,
    navigateBack: (Any?) -> Any?,
    navigateToAddRecord: (Any?) -> Any?,
    modifier: Modifier?,
) {
    val viewModel: PrintCartViewModel = hiltViewModel()
    LaunchedEffect(bookId) {
        viewModel.isLoadingState.value = true
        viewModel.printRepository.printableBooks.collect { books ->
            viewModel.selectedBookState.value = books.firstOrNull { it.id == bookId }
            viewModel.isLoadingState.value = false
        }
    }
    val book by viewModel.selectedBookState.collectAsState()
    val saved by viewModel.saveState.collectAsState()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                // The first commit's title and back icon (ScreenComposables: 成长书详情, 返回).
                title = S.uncheckedContent(ScreenComposables.growthBookDetail),
                navigationIcon = { IconButton(onClick = actions, content = S.uncheckedContent(ScreenComposables.back)) },
                actions = { TextButton(onClick = { navigateToAddRecord(bookId) }) { Text("编辑") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            val current = book
            if (current == null) {
                Text("正在加载…")
                return@Column
            }
            current.coverImageUrl?.let {
                AsyncImage(model = it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().height(240.dp))
            }
            Text(current.title ?: "成长书")
            current.author?.let { Text("作者: $it") }
            Text("${current.startAt ?: ""} ~ ${current.endAt ?: ""}")
            Text("${current.pageCount} 页 · ${current.photoCount} 张照片 · ${current.dayCount} 天")
            current.preface?.let { Text(it, modifier = Modifier.padding(vertical = 8.dp)) }
            saved?.let { Text(it) }
            Row(modifier = Modifier.padding(top = 16.dp)) {
                OutlinedButton(
                    onClick = { viewModel.viewModelScope.launch { viewModel.addToCart(current) } },
                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                    content = S.uncheckedContent(ScreenComposables.addToCartButton),
                )
                Button(onClick = { navigateBack(bookId) }, modifier = Modifier.weight(1f), content = S.uncheckedContent(ScreenComposables.buyNowButton))
            }
        }
    }
}
