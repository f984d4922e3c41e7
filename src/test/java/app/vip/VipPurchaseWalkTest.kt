package app.vip

import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The VIP pack purchase walked from the 我的 tab: VIP会员 opens VIP会员中心, 微信支付 is chosen and
 * 立即开通 pressed; the backend's order goes to the WeChat SDK, which is not installed, so the screen reports
 * the payment as not made, the level stays free, and 存储空间's purchase list shows the pack 未支付.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseWalkTest : AppDriver() {
    @Test
    fun aWeChatPaymentThatNeverHappensLeavesThePackUnpaid() {
        logIn("vip@example.org")
        click("我的")
        click("VIP会员")
        click("微信支付")
        click("立即开通 698.0元/10年")
        assertTrue(texts().toString(), "WeChat is not installed" in texts() && "VIP会员中心" in texts())
        start()
        click("我的")
        click("存储空间")
        assertTrue(texts().toString(), texts().containsAll(listOf("超级VIP存储包 (50GB)", "未支付")))
    }
}
