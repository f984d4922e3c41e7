/*
 * Renders the page list screen's top-bar action and its body from one shared
 * MutableState<PageListUiState>. Both read its current value, so they recompose whenever that
 * value is replaced. No click is handled here; each is passed on to the onPageClick or onAddClick
 * callbacks the caller supplies.
 */
package app.recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pages.DailyPage
import pages.PageListUiState

/**
 * 顶部栏的操作按钮：没有页面时新建，否则打开第一页
 */
@Composable
internal fun RowScope.PageListActions(
    pagesState: MutableState<PageListUiState>,
    onPageClick: (DailyPage) -> Unit,
    onAddClick: () -> Unit
) {
    // The choice is made at click time, not at composition. With no pages it calls onAddClick;
    // otherwise it opens pages.first(), so for pages [A, B] a tap opens A.
    TextButton(
        onClick = {
            val pages = pagesState.value.pages
            if (pages.isEmpty()) {
                onAddClick()
            } else {
                onPageClick(pages.first())
            }
        }
    ) {
        Icon(Icons.Default.Add, contentDescription = "Add Page")
    }
}

/**
 * Shows exactly one of three states. The padding is applied before fillMaxSize, so the box fills
 * only the space left inside that padding.
 */
@Composable
internal fun PageListContent(
    padding: PaddingValues,
    pagesState: MutableState<PageListUiState>,
    onPageClick: (DailyPage) -> Unit,
    onAddClick: () -> Unit
) {
    Box(modifier = Modifier
        .padding(padding)
        .fillMaxSize()) {

        // 根据不同状态显示不同内容
        when {
            // 1. 加载中状态
            pagesState.value.isLoading -> {
                // isLoading is tested first, so a load in progress shows only the spinner even
                // while pages from an earlier load are still in the state.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            // 2. 空列表状态
            pagesState.value.pages.isEmpty() -> {
                // Reached only when not loading and the list is empty. Its button calls the same
                // onAddClick as the top-bar action.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("No daily pages yet", style = MaterialTheme.typography.bodyLarge)
                    TextButton(onClick = onAddClick) {
                        Text("Add Page")
                    }
                }
            }

            // 3. 正常显示列表状态
            else -> {
                // The grid has two fixed columns, 16dp gaps between cells and 16dp padding on
                // every side. It scrolls by itself inside the box.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each card's click passes its own page, so tapping the third card calls
                    // onPageClick with pages[2].
                    items(pagesState.value.pages) { page ->
                        DailyPageCard(page = page, onClick = { onPageClick(page) })
                    }
                }
            }
        }
    }
}
