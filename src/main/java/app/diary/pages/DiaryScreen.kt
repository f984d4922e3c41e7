/*
 * Shows one printable book by id and lets the user add it to the cart, buy it, edit it or ask for
 * its PDF again. A LaunchedEffect keyed on bookId collects the repository's printable books. It
 * sets selectedBookState to the matching book, or to null when none matches, and clears the
 * loading flag on each new list. Edit only raises a local flag. The dialog that follows either
 * stops a locked book or, once confirmed, hands bookId to navigateToAddRecord. Buy passes bookId
 * to navigateBack, and a successful PDF request calls actions.
 */
package app.diary.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.diary.page.PreviewPage
import app.diary.ui.PrintCartViewModel
import app.diary.ui.ScreenComposables
import app.diary.ui.addToCart
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.launch

/**
 * One growth book's detail (route "book_detail/{bookId}"), called as the route lambda calls it:
 * [actions] goes back, [navigateBack] buys the book now (checkout with its id),
 * [navigateToAddRecord] edits it (create_book with its id, once asked). PrintCartViewModel holds the book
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
    // The view model comes from the composition's ViewModelStoreOwner, so it outlives
    // recomposition of this screen.
    val viewModel: PrintCartViewModel = hiltViewModel()
    // When bookId changes, the running collection is cancelled and a new one starts. While the
    // flow stays active, every new list picks the book again.
    LaunchedEffect(bookId) {
        // Set before the first list arrives, and cleared on every list received, whether or not it
        // holds this id.
        viewModel.isLoadingState.value = true
        viewModel.printRepository.printableBooks.collect { books ->
            viewModel.selectedBookState.value = books.firstOrNull { it.id == bookId }
            viewModel.isLoadingState.value = false
        }
    }
    // Both flows are read as Compose state, so a new book or a new save message redraws the
    // screen.
    val book by viewModel.selectedBookState.collectAsState()
    val saved by viewModel.saveState.collectAsState()
    // 编辑: a locked (ordered) book tells 无法修改 (…下单后1个月内锁定无法修改…) with 知道了; another asks 重新制作此书？, whose 继续
    // opens its form (the first commit's ScreenComposables pieces).
    val asking = remember { mutableStateOf(false) }
    // The dialog exists only while the flag is set; every button and outside dismissal clears it.
    if (asking.value) {
        // Only an explicit true counts as locked. A missing book or a flag that is not true goes
        // down the reprint path, whose confirm button navigates.
        val locked = book?.isLocked == true
        AlertDialog(
            onDismissRequest = { asking.value = false },
            confirmButton = {
                TextButton(onClick = { asking.value = false; if (!locked) navigateToAddRecord(bookId) },
                    content = S.uncheckedContent(if (locked) ScreenComposables.knownButton else ScreenComposables.continueButton))
            },
            dismissButton = if (locked) null else ({ TextButton(onClick = { asking.value = false }, content = S.uncheckedContent(ScreenComposables.cancelButton)) }),
            title = S.uncheckedContent(if (locked) ScreenComposables.cannotModify else ScreenComposables.reprintConfirm),
            text = if (locked) S.uncheckedContent(ScreenComposables.orderedNotice) else null,
        )
    }
    // A null modifier falls back to an empty Modifier.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                // The first commit's title and back icon (ScreenComposables: 成长书详情, 返回).
                title = { Row { S.uncheckedContent<@Composable () -> Unit>(ScreenComposables.growthBookDetail)(); if (book?.isLocked == true) S.uncheckedContent<@Composable () -> Unit>(ScreenComposables.lockedNotice)() } },
                navigationIcon = { IconButton(onClick = actions, content = S.uncheckedContent(ScreenComposables.back)) },
                actions = { TextButton(onClick = { asking.value = true }) { Text("编辑") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // Held in a local so the null check below applies to the rest of the column, even
            // though selectedBookState can change between reads.
            val current = book
            if (current == null) {
                Text("正在加载…")
                // Ends only this column's content. The loading text stays both before the first
                // list arrives and when no printable book has this id.
                return@Column
            }
            // Without a cover URL no image is drawn, and the title follows directly.
            current.coverImageUrl?.let {
                AsyncImage(model = it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().height(240.dp))
            }
            // A missing title, author or preface is shown as a fallback title or left out, and
            // missing dates show as empty on either side of the tilde.
            Text(current.title ?: "成长书")
            current.author?.let { Text("作者: $it") }
            Text("${current.startAt ?: ""} ~ ${current.endAt ?: ""}")
            Text("${current.pageCount} 页 · ${current.photoCount} 张照片 · ${current.dayCount} 天")
            current.preface?.let { Text(it, modifier = Modifier.padding(vertical = 8.dp)) }
            // The book's preview pages, through the first commit's PreviewPage.
            if (current.previewImageUrls.isNotEmpty()) {
                // The page count is read from the lambda, so it follows the size of
                // previewImageUrls. The pager is skipped entirely when there are no preview
                // images.
                HorizontalPager(rememberPagerState { current.previewImageUrls.size }, Modifier.fillMaxWidth().height(320.dp),
                    pageContent = PreviewPage(current.previewImageUrls, 0L))
            }
            // saveState carries both the cart confirmation and the error message from a failed PDF
            // request below, and shows whichever was set last.
            saved?.let { Text(it) }
            Row(modifier = Modifier.padding(top = 16.dp)) {
                // addToCart runs in viewModelScope, so it finishes even if this screen leaves
                // composition.
                OutlinedButton(
                    onClick = { viewModel.viewModelScope.launch { viewModel.addToCart(current) } },
                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                    content = S.uncheckedContent(ScreenComposables.addToCartButton),
                )
                // Buying now does not touch the cart; it only hands bookId to navigateBack.
                Button(onClick = { navigateBack(bookId) }, modifier = Modifier.weight(1f), content = S.uncheckedContent(ScreenComposables.buyNowButton))
            }
            // 获取PDF asks for the book's PDF again, as create_book's request does (to the account's email); the
            // dashboard then shows it being made.
            TextButton(onClick = {
                viewModel.viewModelScope.launch {
                    // Missing text fields are sent as empty strings. The email is the subscription
                    // email, else the account email, else empty. Success calls actions, and
                    // failure writes the exception's message into saveState, where it appears
                    // above the buttons.
                    viewModel.printRepository.requestSample(viewModel.currentBabyManager.getCurrentBabyId(), current.title ?: "", current.startAt ?: "",
                        current.endAt ?: "", current.coverType, viewModel.userSessionManager.getSubscriptionEmail() ?: viewModel.userSessionManager.getEmail() ?: "",
                        current.author ?: "", current.preface ?: "", current.filterIds, current.coverImageUrl, current.id,
                    ).onSuccess { actions() }.onFailure { viewModel.saveState.value = it.message }
                }
            }, content = S.uncheckedContent(ScreenComposables.fetchPdfButton))
        }
    }
}
