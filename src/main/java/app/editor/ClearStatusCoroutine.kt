/*
 * Suspends for 3000 ms, then replaces the view model's UI state with a copy whose error is null,
 * leaving every other field unchanged.
 */
package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 等待 3 秒后清除 UI 状态中的 error。
 */
class ClearStatusCoroutine(
    val viewModel: RecordEditorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)

        viewModel._uiState.update { state ->
            state.copy(error = null)
        }
    }
}
