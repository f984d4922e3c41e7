package app.diary.ui

import com.lorvera.solnodor.data.local.entity.DistrictEntity

/**
 * The address picker's state: the list shown on the current tab (0 province, 1 city, 2 district)
 * and the levels chosen so far.
 */
data class AddressPickerState(
    val districts: List<DistrictEntity> = emptyList(),
    val selectedProvince: DistrictEntity? = null,
    val selectedCity: DistrictEntity? = null,
    val selectedDistrict: DistrictEntity? = null,
    val currentTab: Int = 0,
    val isLoading: Boolean = false,
) {
    // The names app/recorder/PrintOrderContent.kt's picker tabs read.
    val province get() = selectedProvince
    val city get() = selectedCity
    val district get() = selectedDistrict
}
