/*
 * Backs an address picker that walks down three tabs of areas, from provinces to cities to
 * districts. The current tab and the choices live in one state flow, and one-off results go out
 * through a shared event flow. Provinces load when the view model is created and again after a
 * reset. Loading work is handed to helper classes that receive the view model itself, which is why
 * the mutable flows and the repository are internal.
 */
package app.diary.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.AddressRepository
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddressViewModel @Inject constructor(private val addressRepository: AddressRepository) : ViewModel() {

    internal val mutableUiState = MutableStateFlow<AddressPickerState>(AddressPickerState())
    val uiState: StateFlow<AddressPickerState> = mutableUiState.asStateFlow()

    internal val mutableEvents = MutableSharedFlow<AddressEvent>()
    val events: SharedFlow<AddressEvent> = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch { loadProvinces() }
    }

    /**
     * Only moving back to an earlier tab runs a load. With currentTab 2, goToPage(1) loads level 1
     * from the snapshot taken here, while goToPage(2) or goToPage(3) return at once.
     */
    fun goToPage(n: Int) {
        val state = mutableUiState.value
        if (n == state.currentTab) return
        if (n > state.currentTab) return
        viewModelScope.launch { loadDistricts(n, state) }
    }

    fun reset() {
        // The loop retries until the fresh state replaces exactly the value just read, so an
        // update that lands in between cannot survive the reset.
        while (
            !mutableUiState.compareAndSet(
                mutableUiState.value,
                AddressPickerState()
            )
        ) { }
        viewModelScope.launch { loadProvinces() }
    }

    /**
     * A tapped area of the picker's current tab: a province or city is kept and its children load on the next
     * tab (DistrictLoader); a district completes the choice (EmitSelectedDistrictsCoroutine).
     */
    fun selectDistrict(district: DistrictEntity) {
        when (mutableUiState.value.currentTab) {
            0 -> {
                // A new province drops the city and district that were picked under the old one.
                mutableUiState.update { it.copy(selectedProvince = district, selectedCity = null, selectedDistrict = null) }
                viewModelScope.launch { DistrictLoader(this@AddressViewModel, district.districtId, 1).invoke() }
            }
            1 -> {
                mutableUiState.update { it.copy(selectedCity = district, selectedDistrict = null) }
                viewModelScope.launch { DistrictLoader(this@AddressViewModel, district.districtId, 2).invoke() }
            }
            else -> {
                mutableUiState.update { it.copy(selectedDistrict = district) }
                // The else branch handles tab 2 and any higher tab.
                viewModelScope.launch { EmitSelectedDistrictsCoroutine(this@AddressViewModel, district)(this) }
            }
        }
    }

    internal val repository: AddressRepository get() = addressRepository

    private suspend fun loadProvinces() = LoadProvincesAction(this)()

    private suspend fun loadDistricts(level: Int, state: AddressPickerState) =
        coroutineScope { LoadDistrictsCoroutine(this@AddressViewModel, level, state)(this) }
}
