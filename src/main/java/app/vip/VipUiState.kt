package app.vip

/**
 * VIP 会员中心 UI 状态
 */
data class VipUiState(
    val currentVipLevel: Int = 0,
    val selectedPlan: ItemSelection = ItemSelection.SVIP_10Y,
    val selectedPaymentMethod: PayMethod = PayMethod.ALIPAY,
    val isProcessing: Boolean = false,
    val error: String? = null
)
