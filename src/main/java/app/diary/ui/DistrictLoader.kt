/*
 * Loads the children of one address region for the picker and updates the AddressViewModel state.
 * It sets isLoading, asks the repository for the children of parentId, and then takes one of two
 * paths. If there are children, they become the list shown on tab level. If there are none, the
 * selection is completed and a DistrictSelected event is emitted.
 */
package app.diary.ui

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class DistrictLoader(
    private val viewModel: AddressViewModel,
    private val parentId: Int,
    private val level: Int
) {
    /**
     * invoke has no operator modifier, so callers must call invoke() by name. isLoading is set
     * before the repository call and is cleared on both branches.
     */
    suspend fun invoke() { viewModel.mutableUiState.update { currentState -> currentState.copy(isLoading = true) }
            val loadedDistricts = viewModel.repository.getChildren(parentId)
            if (loadedDistricts.isEmpty()) {
                // Without children, the parent also fills the remaining levels of the selection
                val finalState = viewModel.mutableUiState.updateAndGet { currentState ->
                    val selectedState = if (level == 1) {
                        // Example: a province at level 1 that has no cities fills both the city
                        // and the district slots with itself.
                        currentState.copy(selectedCity = currentState.selectedProvince, selectedDistrict = currentState.selectedProvince)
                    } else if (level == 2) { currentState.copy(selectedDistrict = currentState.selectedCity) } else { currentState }
                    selectedState.copy(isLoading = false)
                }
                // These values come from the state that updateAndGet returned, so the event
                // carries exactly the selection written here. At other levels the state is
                // unchanged, and the event fires only if all three slots were already set.
                val province = finalState.selectedProvince; val city = finalState.selectedCity; val district = finalState.selectedDistrict
                if (province != null && city != null && district != null) { viewModel.mutableEvents.emit(AddressEvent.DistrictSelected(province, city, district)) } } else { viewModel.mutableUiState.update { currentState -> currentState.copy(districts = loadedDistricts, isLoading = false, currentTab = level) } } } }
