// kind 1 is kotlinx BufferedChannel's undelivered-element handler, whose body is the internal callUndeliveredElement.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.diary.ui

import com.lorvera.solnodor.data.local.entity.DistrictEntity
import java.time.LocalDate
import kotlinx.coroutines.internal.callUndeliveredElement
import app.navigation.DailyPageLayoutEditorRoute
import androidx.compose.runtime.MutableState

/**
 * Acts as one three-argument function whose behavior depends on kind. Each branch casts owner,
 * state and the arguments to its own types, so a kind paired with the wrong owner or state throws
 * ClassCastException. Every branch returns Unit.
 */
class DistrictSelectionHandler(
    val owner: Any?,
    val state: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            // The three arguments are the chosen province, city and district. The owner is the
            // order view model, and the state is the flag that shows the picker dialog.
            0 -> {
                val province = first as DistrictEntity
                val city = second as DistrictEntity
                val district = third as DistrictEntity
                val vm = owner as OrderViewModel4
                val dlg = state as MutableState<Boolean>
                val uiState = vm._uiState
                val prevProvince = vm.selectedProvince
                val prevCity = vm.selectedCity
                val prevDistrict = vm.selectedDistrict

                // Counts as unchanged only when all three earlier picks are non-null, their
                // districtIds match, and the UI state already holds a province name. For example,
                // the same three ids with an empty province name still rewrite the state.
                val isSame = prevProvince != null &&
                    prevProvince.districtId == province.districtId &&
                    prevCity != null &&
                    prevCity.districtId == city.districtId &&
                    prevDistrict != null &&
                    prevDistrict.districtId == district.districtId &&
                    uiState.value.province.isNotEmpty()

                if (!isSame) {
                    vm.selectedProvince = province
                    vm.selectedCity = city
                    vm.selectedDistrict = district

                    val provinceId = province.districtId
                    // Region 26 and regions from 31 on are limited to delivery type 1
                    val isMunicipality = provinceId == 26 || provinceId >= 31

                    // If uiState changed between the read and the write, the new value is rebuilt
                    // from the fresh state. launchPriceRefresh runs once, after the write succeeds.
                    while (true) {
                        // For example, provinceId 12 keeps the old deliveryType and sets isSFOnly
                        // to false, while 31 forces deliveryType 1 and isSFOnly true. The stored
                        // selection fields change before this loop runs.
                        val oldVal = uiState.value
                        val newVal = oldVal.copy(
                            province = province.name,
                            city = city.name,
                            district = district.name,
                            deliveryType = if (isMunicipality) 1 else oldVal.deliveryType,
                            isSFOnly = isMunicipality
                        )
                        if (uiState.compareAndSet(oldVal, newVal)) {
                            vm.launchPriceRefresh()
                            break
                        }
                    }
                }
                // The dialog closes whether or not the selection changed, so picking the same
                // region again just dismisses it.
                dlg.value = false
                return Unit
            }

            // Here the first argument is unused. The state is passed along as the element, and the
            // third argument must be a CoroutineContext.
            1 -> {
                (owner as (Any?) -> Unit).callUndeliveredElement(state, third as kotlin.coroutines.CoroutineContext)
                return Unit
            }

            else -> {
                // Covers every kind other than 0 and 1. The owner receives the route built from
                // the date held in state, the photo ids, an optional gap and an optional id list.
                // The four nulls and the trailing false are passed as fixed arguments to
                // buildRoute.
                val photoIds = first as List<Long>
                val gap = second as Float?
                val filterStr = third as List<Long>?

                val routeJson = DailyPageLayoutEditorRoute.buildRoute(
                    state as LocalDate,
                    photoIds,
                    null,
                    null,
                    null,
                    null,
                    gap,
                    filterStr,
                    false
                )
                (owner as M1.F_2).navigate(routeJson)
                return Unit
            }
        }
    }
}
