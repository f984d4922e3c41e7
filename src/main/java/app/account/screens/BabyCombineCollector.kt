/*
 * Pairs the baby list with the current baby id and writes both into the UI state, so a change in
 * either source refreshes the stored id and the list of active ids.
 */
package app.account.screens

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal class BabyCombineCollector(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        combine(
            viewModel.babyRepository.allBabies,
            viewModel.currentBabyManager.currentBabyIdFlow,
        ) { babies, currentId -> babies to currentId }.collect { (babies, currentId) ->
            viewModel.mutableUiState.update { it.copy(currentBabyId = currentId, activeBabyIds = babies.map { b -> b.id }) }
        }
    }
}
