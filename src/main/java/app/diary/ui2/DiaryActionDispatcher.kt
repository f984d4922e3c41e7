package app.diary.ui2

import kotlinx.coroutines.flow.update

/**
 * A home view model action without arguments, picked by kind (ComposableSwitchLambda's alert buttons and
 * ModalSheetContent). Kind 5, the storage alert's 知道了: the alert closes. Kind 6, the duplicate-summary alert's
 * 去处理: the alert closes and the first duplicate day's summaries open for resolving (loadDaySummary). Kind 7,
 * its 稍后处理: the alert closes. Kind 10: the record-type sheet's audio tip is dismissed (ModalSheetContent); it
 * is remembered as shown and leaves the state.
 */
class DiaryActionDispatcher(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> viewModel.summaryState.update { it.copy(showStorageAlert = false) }
            6 -> {
                viewModel.summaryState.update { it.copy(showDuplicateAlert = false) }
                viewModel.summaryState.value.duplicateSummaryDates.firstOrNull()?.let { viewModel.loadDaySummary(it) }
            }
            7 -> viewModel.summaryState.update { it.copy(showDuplicateAlert = false) }
            10 -> {
                viewModel.appPreferences.setHasShownAudioHint(true)
                viewModel.summaryState.update { it.copy(showAudioHint = false) }
            }
        }
    }
}
