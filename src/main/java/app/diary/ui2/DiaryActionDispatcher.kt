package app.diary.ui2

import kotlinx.coroutines.flow.update

/**
 * A home view model action without arguments, picked by kind. Kind 10: the record-type sheet's
 * audio tip is dismissed (ModalSheetContent); it is remembered as shown and leaves the state.
 * Kinds 5 to 7 (ComposableSwitchLambda's alert buttons) are not written yet.
 */
class DiaryActionDispatcher(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                viewModel.appPreferences.setHasShownAudioHint(true)
                viewModel.summaryState.update { it.copy(showAudioHint = false) }
            }
            else -> throw IllegalStateException("DiaryActionDispatcher kind $kind is not written")
        }
    }
}
