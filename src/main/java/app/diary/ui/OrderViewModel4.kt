/*
 * Holds the checkout state in one CheckoutUiState flow: cart items, receiver and address fields,
 * delivery type, payment method and result dialog. It also keeps the three selected region
 * entities. loadDefaultAddress fills the form and the selections from storage, which
 * launchPriceRefresh needs before it reprices. checkout validates the input, saves the address as
 * the default, and creates the order. It then hands the returned params to the payment manager,
 * whose outcome comes back through the PaymentCallback methods; those end loading, set the dialog
 * and, on success, clear the cart.
 */
package app.diary.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import com.lorvera.solnodor.data.remote.payment.PaymentCallback
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.ShippingAddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OrderViewModel4 @Inject constructor(
    val printRepository: PrintRepository,
    val cartRepository: CartRepository,
    val addressRepository: ShippingAddressRepository,
    val paymentManager: PaymentManager
) : ViewModel(), PaymentCallback {

    /**
     * The state is built positionally, so the order of these values must match the CheckoutUiState
     * constructor. The dialog starts empty and the payment method starts as Alipay.
     */
    val _uiState = MutableStateFlow(
        CheckoutUiState(
            emptyList(), "", "", "", "", "", "", false, null, false, 0, 0, 0, 0, 0,
            false, false, DialogState.Empty, PaymentMethod.ALIPAY, false
        )
    )
    
    /**
     * A read-only view of the same flow, for observers.
     */
    val uiStateFlow = _uiState.asStateFlow()
    /** The checkout state as UnbindCoroutine (the shipping page's snackbar) updates it. */
    val uiState: MutableStateFlow<CheckoutUiState> get() = _uiState

    /**
     * SaveAddressAction reads ids from these; while selectedProvince is null, launchPriceRefresh does
     * nothing.
     */
    var selectedProvince: DistrictEntity? = null
    var selectedCity: DistrictEntity? = null
    var selectedDistrict: DistrictEntity? = null

    /**
     * When no default address is stored, nothing changes: the form, the selections and the price
     * stay as they were.
     */
    suspend fun loadDefaultAddress() {
        val defaultAddress = addressRepository.getDefaultAddress()
        if (defaultAddress != null) {
            _uiState.update {
                it.copy(
                    receiverName = defaultAddress.name,
                    receiverPhone = defaultAddress.phone,
                    province = defaultAddress.provinceName,
                    city = defaultAddress.cityName,
                    district = defaultAddress.districtName,
                    addressDetail = defaultAddress.detail
                )
            }
            
            // Only ids and names are available from the stored address, so the remaining
            // constructor values are filled with 0 or empty strings.
            selectedProvince = DistrictEntity(0, defaultAddress.provinceId, 0, defaultAddress.provinceName, "")
            selectedCity = DistrictEntity(0, defaultAddress.cityId, defaultAddress.provinceId, defaultAddress.cityName, "")
            selectedDistrict = DistrictEntity(0, defaultAddress.districtId, defaultAddress.cityId, defaultAddress.districtName, "")

            // These provinces only allow delivery type 1
            if (defaultAddress.provinceId > 31 || 
                defaultAddress.provinceId == 26 || 
                defaultAddress.provinceId == 31) { 
                // Example: a provinceId of 26, 31 or 32 gets type 1, while 30 keeps its current
                // type. isSFOnly then makes setStep ignore step 0.
                _uiState.update { it.copy(deliveryType = 1, isSFOnly = true) }
            }
            
            // Runs after the selected fields are set, because launchPriceRefresh returns while
            // selectedProvince is null.
            launchPriceRefresh()
        }
    }

    /**
     * The step is stored as deliveryType and triggers a reprice. When isSFOnly is set, only step 0
     * is ignored; other steps still apply.
     */
    fun setStep(step: Int) {
        if (_uiState.value.isSFOnly && step == 0) return
        _uiState.update { it.copy(deliveryType = step) }
        launchPriceRefresh()
    }

    fun setPayMethod(method: PaymentMethod) {
        _uiState.update { it.copy(selectedPaymentMethod = method) }
    }

    fun clearError() { 
        _uiState.update { it.copy(error = null) } 
    }
    
    fun clearItems() { 
        _uiState.update { it.copy(resultDialogState = DialogState.Empty) } 
    }

    fun showError(msg: String) { 
        // isLoading is also cleared, so any pending order or payment state ends when the error
        // dialog opens.
        _uiState.update { it.copy(isLoading = false, resultDialogState = ErrorMessage(msg)) } 
    }
    
    /** Reprices the checkout (refreshPrice, in viewModelScope); the order itself is placed by checkout. */
    fun launchPriceRefresh() {
        val state = _uiState.value
        // An empty cart also skips the request, even when a province is selected.
        if (state.items.isEmpty() || selectedProvince == null) return
        
        viewModelScope.launch {
            refreshPrice()
        }
    }

    /**
     * 提交订单并支付 (the checkout button, ActionRunner 5): the cart's books and the selected address
     * go to the backend as one order, its payment params to Alipay or WeChat; the result comes back
     * through this PaymentCallback. A missing receiver field only turns the field hints on.
     */
    suspend fun checkout(activity: Activity) {
        // The state and the three selections are read once into locals, so updates made during the
        // suspending calls below do not change what is sent.
        val state = _uiState.value
        val province = selectedProvince
        val city = selectedCity
        val district = selectedDistrict
        if (state.receiverName.isBlank() || state.receiverPhone.isBlank() || state.addressDetail.isBlank() ||
            province == null || city == null || district == null
        ) {
            _uiState.update { it.copy(showFieldErrors = true) }
            return
        }
        // An empty cart returns after validation without any hint or dialog.
        if (state.items.isEmpty()) return
        _uiState.update { it.copy(isLoading = true, showFieldErrors = false, error = null) }
        val method = state.selectedPaymentMethod
        // The address is kept as the default first, so the next checkout's loadDefaultAddress fills it in.
        SaveAddressAction(this)()
        // Each cart entry becomes a pair of printableBookId and quantity. The payment method's id
        // is sent as mail, together with the current deliveryType.
        val result = printRepository.createOrder(
            state.items.map { Pair<Any, Any>(it.item.printableBookId, it.item.quantity) },
            state.receiverName, state.receiverPhone,
            province.districtId, city.districtId, district.districtId,
            province.name, city.name, district.name, state.addressDetail,
            mail = method.id, deliveryType = state.deliveryType
        )
        result.onFailure { showError(it.message ?: "下单失败") }
        // On failure, the error dialog is already set and getOrNull yields null, so checkout stops
        // here.
        val data = result.getOrNull() ?: return
        // The params come either as the Alipay order string or as the WeChat request fields.
        val params = data["params"]
        val paramsMap = params as? Map<*, *>
        if (method == PaymentMethod.ALIPAY) {
            // A plain string in params is used directly; otherwise order_string is read from the
            // map. An empty result shows the Alipay error instead of paying.
            val orderInfo = params as? String ?: paramsMap?.get("order_string")?.toString() ?: ""
            if (orderInfo.isNotEmpty()) paymentManager.payWithAlipay(activity, orderInfo, this)
            else showError("支付宝订单信息错误")
        } else {
            // WeChat needs at least appid and prepayid. partnerid, noncestr, timestamp and sign
            // fall back to empty strings when absent.
            val appId = paramsMap?.get("appid")?.toString() ?: ""
            val prepayId = paramsMap?.get("prepayid")?.toString() ?: ""
            if (appId.isNotEmpty() && prepayId.isNotEmpty()) {
                paymentManager.payWithWeChat(
                    appId,
                    paramsMap?.get("partnerid")?.toString() ?: "",
                    prepayId,
                    paramsMap?.get("noncestr")?.toString() ?: "",
                    paramsMap?.get("timestamp")?.toString() ?: "",
                    paramsMap?.get("sign")?.toString() ?: "",
                    this
                )
            } else {
                showError("微信订单信息错误")
            }
        }
    }

    override fun onSuccess(orderId: String) {
        // Success and its dialog are shown at once, and the cart is then cleared in a separate
        // coroutine.
        _uiState.update { it.copy(isLoading = false, isSuccess = true, resultDialogState = SuccessResult()) }
        viewModelScope.launch { cartRepository.clearCart() }
    }
    
    override fun onError(code: Int, message: String) { showError(message) }
    
    override fun onCancel() {
        // A cancel is shown as an error dialog with its own message and ends loading, like the
        // other outcomes.
        _uiState.update { it.copy(isLoading = false, resultDialogState = ErrorMessage("支付已取消")) }
    }
}
