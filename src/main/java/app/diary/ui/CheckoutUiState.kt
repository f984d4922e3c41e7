/*
 * Holds one immutable snapshot of the checkout screen: cart items, receiver name, phone and
 * address parts, loading, error and success flags, Int price amounts, delivery type, payment
 * method, result dialog and field-error display flags.
 */
package app.diary.ui

/**
 * Because it is a data class, a new state comes from copy(...) with changed fields, and equals
 * compares every field.
 */
data class CheckoutUiState(
    val items: List<CartItemUiModel>,
    val receiverName: String,
    val receiverPhone: String,
    val province: String,
    val city: String,
    val district: String,
    val addressDetail: String,
    val isLoading: Boolean,
    val error: String?,
    val isSuccess: Boolean,
    val totalAmount: Int,          // 总支付金额
    val printPrice: Int,           // 印刷价格
    val discount: Int,             // 优惠金额
    val deliveryFee: Int,          // 邮费
    // 配送方式
    val deliveryType: Int,
    // 是否限制只能使用顺丰快递
    val isSFOnly: Boolean,
    // 是否显示支付方式选择
    val showPaymentSelector: Boolean,
    // 支付结果弹窗状态
    val resultDialogState: DialogState,
    // 当前选择的支付方式
    val selectedPaymentMethod: PaymentMethod,
    // 是否显示字段校验提示
    val showFieldErrors: Boolean
)
