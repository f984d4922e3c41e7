/*
 * Builds a district-selected event from the province and city held in the view model's UI state
 * plus the district given at construction, then emits it on the view model's event stream.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.DistrictEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 协程：组装地区选择结果并发送到事件流。
 */
internal class EmitSelectedDistrictsCoroutine(
    private val viewModel: AddressViewModel,
    private val district: DistrictEntity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If either the province or the city is still unset, nothing is emitted.
        val province = viewModel.mutableUiState.value.selectedProvince ?: return
        val city = viewModel.mutableUiState.value.selectedCity ?: return

        province.name
        city.name
        district.name
        viewModel.mutableEvents.emit(
            AddressEvent.DistrictSelected(
                province = province,
                city = city,
                district = district
            )
        )
    }
}
