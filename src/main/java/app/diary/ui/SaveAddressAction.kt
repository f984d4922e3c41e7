/*
 * Stores the checkout's receiver and address as the default shipping address when at least one of
 * name, phone or detail is non-empty. Region ids come from the view model's selected entities,
 * using 0 for a null selection, and region names come from the state.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.ShippingAddressEntity

class SaveAddressAction(private val viewModel: OrderViewModel4) {
    suspend operator fun invoke() {
        val state = viewModel._uiState.value
        if (state.receiverName.isNotEmpty() || state.receiverPhone.isNotEmpty() || state.addressDetail.isNotEmpty()) { val entity = ShippingAddressEntity( userId = 0, name = state.receiverName, phone = state.receiverPhone, provinceId = viewModel.selectedProvince?.districtId ?: 0, cityId = viewModel.selectedCity?.districtId ?: 0, districtId = viewModel.selectedDistrict?.districtId ?: 0, provinceName = state.province, cityName = state.city, districtName = state.district, detail = state.addressDetail, isDefault = true ); viewModel.addressRepository.saveAddress(entity) } }
}
