/*
 * Runs PrintableBooksObserver.observe for pageId inside the view model's scope, so the observation
 * stops when that scope is cancelled.
 */
package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchInScopeCoroutine(
    private val viewModel: PrintCartViewModel,
    private val pageId: Long,
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            PrintableBooksObserver(viewModel, pageId).observe()
        }
    }
}
