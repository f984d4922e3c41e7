package app.vip

/**
 * 支付方式; id is the "nid" the backend takes when an order is created (VipRepository.createOrder,
 * the English-audio order).
 */
enum class PayMethod(val id: Int) {
    ALIPAY(1),
    WECHAT(2)
}
