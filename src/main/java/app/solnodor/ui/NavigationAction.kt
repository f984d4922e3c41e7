package app.solnodor.ui

import androidx.navigation.NavHostController

/**
 * Zero-argument navigation callbacks; [kind] selects the destination. Written from its callers
 * (the route table app/navigation/RouteContent.kt, the Me tab's menus, the main shell and the Stats tab), each
 * branch named after the control that holds it. Other kinds go back one step.
 */
class NavigationAction(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // baby_list: add a baby (the profile route with no baby id)
            4 -> navController.navigate("baby_settings?babyId=-1")
            // storage: buy more storage (VIP packs); baby_audio_player: the VIP upsell
            9, 17 -> navController.navigate("vip_upgrade")
            // print_dashboard: the cart and the order history
            11 -> navController.navigate("cart")
            12 -> navController.navigate("order_history")
            // cart: 去结算 (the whole cart, no single book)
            13 -> navController.navigate("checkout")
            // checkout: the orders once paid
            14 -> navController.navigate("order_history")
            // daily_page_dashboard: a new page starts with today's photo selection
            15 -> navController.navigate("daily_page_selection/" + java.time.LocalDate.now())
            // Me menu: 宝宝仪表盘
            25 -> navController.navigate("baby_list")
            // Me menu: 账号
            26 -> navController.navigate("account")
            // Me menu: 设置
            27, 28 -> navController.navigate("settings")
            // Me menu: 问题与建议
            29 -> navController.navigate("feedback")
            // home tabs (PaddedContentLambda): 我的 tab's VIP row and storage row (MenuContent's onStorageClick),
            // 成长书 tab's cart and orders
            19 -> navController.navigate("vip_upgrade")
            20 -> navController.navigate("storage")
            23 -> navController.navigate("cart")
            24 -> navController.navigate("order_history")
            // 首页's top bar (AppScaffold): 有声日记
            21 -> navController.navigate("baby_audio_player")
            // Stats tab (app/diary/stats/LazyItemContent): 查看全部 of the growth and of the health section
            1 -> navController.navigate("growth_records_list")
            2 -> navController.navigate("health_records_list")
            // 5: baby_list, back to the diary once a baby is chosen
            else -> navController.popBackStack()
        }
    }
}
