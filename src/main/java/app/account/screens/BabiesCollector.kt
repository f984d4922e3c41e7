/*
 * Keeps the UI state's baby list in step with the repository, replacing the whole list on every
 * emission of the flow.
 */
package app.account.screens

import kotlinx.coroutines.flow.update

internal class BabiesCollector(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        viewModel.babyRepository.getAllBabies().collect { babies ->
            viewModel.mutableUiState.update { it.copy(babies = babies) }
        }
    }
}
