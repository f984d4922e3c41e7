package app.diary.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The result callbacks of DailyPageViewModel. Kind 4 follows a successful save: the saved page's
 * preview is generated and polled until its images are ready.
 */
internal class DailyPageCallback(
    private val viewModel: DailyPageViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind != 4) return
        val pageId = viewModel.stateFlow.value.currentPageId ?: return
        viewModel.viewModelScope.launch {
            viewModel.dailyPageRepository.generatePreview(pageId)
            viewModel.stateFlow.update { it.copy(isGeneratingPreview = true) }
            viewModel.pollForPreview { viewModel.dailyPageRepository.getDailyPage(pageId).getOrNull() }
        }
    }
}
