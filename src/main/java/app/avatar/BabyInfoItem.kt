package app.avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The baby profile's info item, called only by the first commit's RecordContentBuilder kind 0 (which nothing draws):
 * its body is in no file and not readable from that one caller, so it draws nothing.
 */
class BabyInfoItem(
    val viewModel: BabySettingsViewModel,
    val state: MutableState<BabySettingsUiState>,
    val expanded: MutableState<Boolean>,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {}
}
