/*
 * Loads the top-level provinces into the address picker's list and switches it to tab 0, setting
 * isLoading around the repository call.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update

class LoadProvincesAction(private val viewModel: AddressViewModel) {
    suspend operator fun invoke() { viewModel.mutableUiState.update { it.copy(isLoading = true) }
        val provinces = viewModel.repository.getProvinces()
        viewModel.mutableUiState.update { it.copy(districts = provinces, isLoading = false, currentTab = 0) } }
}
