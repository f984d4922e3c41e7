package app.diary.ui

import com.lorvera.solnodor.data.local.entity.DistrictEntity

/**
 * Events of the address picker: a complete province, city and district selection.
 */
sealed interface AddressEvent {
    data class DistrictSelected(
        val province: DistrictEntity,
        val city: DistrictEntity,
        val district: DistrictEntity
    ) : AddressEvent
}
