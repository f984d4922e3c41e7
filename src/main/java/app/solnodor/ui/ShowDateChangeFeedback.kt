/*
 * Shows a snackbar when savedCount is positive, then one for any error message. showSnackbar
 * suspends, so the two appear in turn, and the error is cleared in the view model afterwards.
 */
package app.solnodor.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

suspend fun showDateChangeFeedback(snackbarHost: SnackbarHostState, state: State<BulkDateEditUiState>, viewModel: RecordViewModel) {
    if (state.value.savedCount > 0) {
        snackbarHost.showSnackbar("已修改 ${state.value.savedCount} 张照片日期")
    }
    state.value.errorMessage?.let {
        snackbarHost.showSnackbar(it)
        viewModel.state.update { current -> current.copy(errorMessage = null) }
    }
}
