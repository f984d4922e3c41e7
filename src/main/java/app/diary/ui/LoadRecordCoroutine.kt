package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadRecordCoroutine(
    val viewModel: OrderViewModel4,
    val recordId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The load runs in viewModelScope rather than the given scope, so it lasts until the view
        // model is cleared.
        viewModel.viewModelScope.launch { loadRecordBody(viewModel, recordId) }
    }
}
