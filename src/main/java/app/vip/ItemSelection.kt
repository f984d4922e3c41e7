package app.vip

/**
 * VIP 套餐: level is the VIP level the plan buys (5 and above is super VIP, see VipScreen).
 */
enum class ItemSelection(val level: Int) {
    SVIP_10Y(5),
    VIP_10Y(1)
}
