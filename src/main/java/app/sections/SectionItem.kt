package app.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.avatar.BabySettingsUiState
import app.avatar.BabySettingsViewModel
import app.recorder.ActionRunner

/**
 * A baby profile list item, called only by the first commit's RecordContentBuilder kind 0 (which nothing draws):
 * its body is in no file and not readable from that one caller, so it draws nothing.
 */
class SectionItem(
    val viewModel: BabySettingsViewModel,
    val action: ActionRunner,
    val state: MutableState<BabySettingsUiState>,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {}
}
