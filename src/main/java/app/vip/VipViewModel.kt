package app.vip

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.remote.payment.PaymentCallback
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VipRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * VIP 会员中心: the level shown is the one stored by UserSessionManager; it is refreshed from the
 * backend once when the screen opens.
 */
@HiltViewModel
class VipViewModel @Inject constructor(
    val userSessionManager: UserSessionManager,
    val currentBabyManager: CurrentBabyManager,
    val vipRepository: VipRepository,
    val paymentManager: PaymentManager,
    val babyRepository: BabyRepository,
    val recordRepository: RecordRepository,
    val userRepository: UserRepository
) : ViewModel(), PaymentCallback {

    val mutableState = MutableStateFlow(VipUiState(userSessionManager.getVipLevel().toInt()))
    val state: StateFlow<VipUiState> = mutableState.asStateFlow()

    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    init {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                vipRepository.refreshVipStatus()
            } catch (e: Exception) {
                Log.e("VipViewModel", "Failed to refresh VIP status", e)
            }
            mutableState.update { it.copy(currentVipLevel = userSessionManager.getVipLevel().toInt()) }
            mutableLoading.value = false
        }
    }

    fun selectPlan(plan: ItemSelection) {
        mutableState.update { it.copy(selectedPlan = plan) }
    }

    fun selectPaymentMethod(method: PayMethod) {
        mutableState.update { it.copy(selectedPaymentMethod = method) }
    }

    fun setProcessing(processing: Boolean) {
        mutableState.update { it.copy(isProcessing = processing) }
    }

    /** The pay button (ActionRunner 13): the backend order for the plan, then the payment SDK. */
    suspend fun createOrder(plan: ItemSelection, payMethod: PayMethod, activity: Activity) =
        VipOrderCreator(this, plan, payMethod, activity)()

    fun handlePaymentError(message: String) {
        mutableLoading.value = false
        mutableState.update { it.copy(isProcessing = false, error = message) }
    }

    /** A paid order: the level is read back from the backend. */
    override fun onSuccess(transactionId: String) {
        viewModelScope.launch {
            try {
                vipRepository.refreshVipStatus()
            } catch (e: Exception) {
                Log.e("VipViewModel", "Failed to refresh VIP status", e)
            }
            mutableState.update { it.copy(currentVipLevel = userSessionManager.getVipLevel().toInt(), isProcessing = false) }
            mutableLoading.value = false
        }
    }

    override fun onCancel() = handlePaymentError("支付已取消")

    override fun onError(errorCode: Int, message: String) = handlePaymentError(message)
}
