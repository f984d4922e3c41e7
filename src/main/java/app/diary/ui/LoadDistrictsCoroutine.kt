/*
 * Loads the district list for one picker tab level and writes it into the view model's UI state.
 * Loading is flagged on before the repository call and off again afterwards.
 */
package app.diary.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * 协程：根据层级加载对应的行政区域列表。
 */
internal class LoadDistrictsCoroutine(
    private val viewModel: AddressViewModel,
    private val level: Int,
    private val uiState: AddressPickerState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val mutableState = viewModel.mutableUiState
        // update applies the change atomically against the state's current value.
        mutableState.update { it.copy(isLoading = true) }

        // Level 0 loads provinces, level 1 loads the selected province's children, and any other
        // level gives an empty list.
        val list = if (level == 0) {
            repository.getProvinces()
        } else if (level == 1) {
            // The province comes from the uiState snapshot passed in, not from the live state, and
            // is null-checked before the query.
            uiState.selectedProvince?.let { repository.getChildren(it.districtId) }
                ?: emptyList()
        } else {
            emptyList()
        }

        // currentTab is set to the requested level even when the list is empty.
        mutableState.update {
            it.copy(
                currentTab = level,
                districts = list,
                isLoading = false
            )
        }
    }
}
