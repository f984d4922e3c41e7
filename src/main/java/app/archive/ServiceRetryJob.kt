package app.archive

import androidx.compose.foundation.lazy.LazyListState

class ServiceRetryJob(
    private val listState: LazyListState,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Jumps the list to the item at index.
        listState.scrollToItem(index)
    }
}
