package app.diary.ui

/**
 * How a print order is paid.
 */
enum class PaymentMethod {
    ALIPAY,
    WECHAT,
}
