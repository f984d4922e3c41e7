/*
 * Requests a new quote from printRepository.getPrice for the cart and delivery address held in
 * _uiState and the selected region objects. It then writes the returned amounts back into _uiState
 * as integer cents.
 */
package app.diary.ui

import android.util.Log

import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

/**
 * 重新计算价格
 */
internal suspend fun OrderViewModel4.refreshPrice() {
    val state = _uiState.value
    val items = state.items.map { it.item.printableBookId to it.item.quantity }
    // Regions that are not yet selected are sent as ID 0, along with the name strings from the
    // state.
    val provinceId = selectedProvince?.districtId ?: 0
    val cityId = selectedCity?.districtId ?: 0
    val districtId = selectedDistrict?.districtId ?: 0
    printRepository.getPrice(
        pbs = items,
        provID = provinceId,
        cityID = cityId,
        areaID = districtId,
        provName = state.province,
        cityName = state.city,
        areaName = state.district,
        name = state.receiverName,
        phone = state.receiverPhone,
        detailAddr = state.addressDetail,
        deliveryType = state.deliveryType
    ).onSuccess { pd ->
        _uiState.update {
            // Amounts are stored as integer cents by multiplying by 100 and rounding, so 12.5
            // becomes 1250.
            it.copy(
                totalAmount = (pd.totalFee * 100).roundToInt(),
                printPrice = (pd.printPrice * 100).roundToInt(),
                discount = (pd.discount * 100).roundToInt(),
                deliveryFee = (pd.deliveryFee * 100).roundToInt()
            )
        }
    }.onFailure {
        // On failure only a log entry is written, so the previous amounts stay in the state.
        Log.e("Checkout", "refreshPrice failed", it)
    }
}
