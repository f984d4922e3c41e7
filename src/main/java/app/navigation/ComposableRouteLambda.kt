/*
 * Shows the content of one navigation destination. The constructor's kind picks the screen. invoke
 * reads any route arguments from the back stack entry, then calls that screen with the shared
 * owner and the caller's composer. Kinds 0 through 5 each map to one screen, and any other value
 * falls through to the update screen.
 */
package app.navigation

import app.testdata.TestDataScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.baby.BabyDetailScreen
import app.bill.BillScreen
import app.order.OrderDetailScreen
import app.chart.ui.DetailScreen as PolicyScreen
import app.recorder.ActionRunner
import app.settings.SettingsScreen
import app.update.AppUpdateScreen

class ComposableRouteLambda(
    private val owner: ActionRunner,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // When arguments is null, the Elvis gives -1L, and the next line turns that into
                // null. A bundle that lacks the key gives Bundle's own default instead.
                val babyId = backStackEntry.arguments?.getLong("babyId") ?: -1L
                // -1 表示没有传入宝宝 id
                BabyDetailScreen(owner, if (babyId == -1L) null else babyId, null, composer, 0)
            }
            1 -> {
                val orderId = backStackEntry.arguments?.getLong("orderId") ?: -1L
                // Unlike kind 0, a missing order id is not turned into null here. It is passed on
                // as -1.
                OrderDetailScreen(orderId, owner, null, composer, 0)
            }
            2 -> {
                // Both strings fall back to empty when the bundle or the key is absent, so the
                // policy screen always gets non-null text.
                val url = backStackEntry.arguments?.getString("url") ?: ""
                val title = backStackEntry.arguments?.getString("title") ?: ""
                PolicyScreen(url, title, owner, composer, 0)
            }
            3 -> SettingsScreen(owner, null, composer, 0)
            4 -> TestDataScreen(owner, null, composer, 0)
            5 -> BillScreen(owner, null, composer, 0)
            else -> AppUpdateScreen(owner, null, composer, 0)
        }
    }
}
