package app.vip

/**
 * VIP 套餐: level is the VIP level the plan buys (5 and above is super VIP, see VipScreen); price is
 * the plan's price in yuan for its ten years, shown on the purchase button (BackupScreenBlocks index
 * 16: "立即开通 {price}元/10年"). The order itself is priced by the backend from the level. SVIP's 698
 * is what VipScreen's plan card states (3.7折 of 1888, 0.19 a day over ten years); VIP's 198 is the
 * one that card's 0.05 a day allows.
 */
enum class ItemSelection(val level: Int, val price: Double) {
    SVIP_10Y(5, 698.0),
    VIP_10Y(1, 198.0)
}
