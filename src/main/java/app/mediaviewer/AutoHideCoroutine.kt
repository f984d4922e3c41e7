/*
 * Clears the operation message three seconds later, but only if one was showing when called.
 */
package app.mediaviewer

suspend fun autoHideCoroutine(uiFlow: androidx.compose.runtime.MutableState<MediaViewerUiState>, viewModel: RecordViewModel) {
    if (uiFlow.value.operationMessage != null) {
        kotlinx.coroutines.delay(3000)
        viewModel.clearMessage()
    }
}
