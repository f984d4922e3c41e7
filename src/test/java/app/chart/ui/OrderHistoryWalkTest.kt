package app.chart.ui

import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The printed-book orders (route order_history), reached as a user reaches it: logged in with one baby,
 * the 成长书 tab's 订单 button opens 我的订单, whose sync with the backend stand-in ends with no orders.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryWalkTest : AppDriver() {
    @Test
    fun theBookTabsOrdersButtonOpensTheOrderHistory() {
        logInWithABaby("orders@example.org")
        start()
        click("成长书")
        click("订单")
        assertTrue(texts().toString(), texts().containsAll(listOf("我的订单", "暂无订单")))
    }
}
