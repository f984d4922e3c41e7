package app.diary.pages

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.data.local.entity.ShippingAddressEntity
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import standin.backend.LocalBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A growth book's detail (route book_detail/{bookId}), reached as a user reaches it: a book whose PDF was
 * requested waits in the 成长书 tab's 待下单 list once made; tapping it shows its author, range and pages, its 获取PDF
 * has it made again, and
 * 加入购物车 puts it in the cart, whose 去结算 opens the checkout (合计金额, 立即结算). With the saved address,
 * 立即结算 offers the pay options and 去支付 makes the order, which stays unpaid (Alipay answers "failed"
 * here) and locks the book (已锁定; its 编辑 tells 无法修改); 我的订单 lists it, its detail shows it, and once shipped (快递中) its logistics show the step.
 */
@RunWith(RobolectricTestRunner::class)
class BookDetailWalkTest : AppDriver() {
    @Test
    fun aRequestedBookOpensInItsDetailAndGoesIntoTheCart() {
        val app = logInWithARequestedBook("bookdetail@example.org")
        runBlocking {
            SingletonCImpl.getShippingAddressRepositoryProvider(app).get().saveAddress(ShippingAddressEntity(userId = 0, name = "王芳",
                phone = "13800000000", provinceId = 11, cityId = 1101, districtId = 110101, provinceName = "浙江省",
                cityName = "杭州市", districtName = "西湖区", detail = "文三路 1 号", isDefault = true))
        }
        start()
        click("成长书")
        click("待下单 (1)")
        click("小明的相册")
        assertTrue(texts().toString(), texts().containsAll(listOf("成长书详情", "作者: Mama", "2026-01-01 ~ 2026-12-31")))
        // 获取PDF asks for the PDF again: back on the dashboard the book is being made until made.
        click("获取PDF")
        assertTrue(texts().toString(), texts().containsAll(listOf("宝宝成长书", "草稿 (1)", "待下单 (0)")))
        LocalBackend.start().finishSamples()
        click("首页")
        click("成长书")
        click("待下单 (1)")
        click("小明的相册")
        click("加入购物车")
        assertTrue(texts().toString(), "已加入购物车" in texts())
        // Back on the dashboard its cart icon opens the cart, whose total bar (总计) and 去结算 open the checkout.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        clickIcon("ShoppingCart")
        assertTrue(texts().toString(), texts().containsAll(listOf("购物车", "小明的相册", "总计:", "¥68.00", "去结算")))
        click("去结算")
        assertTrue(texts().toString(), texts().containsAll(listOf("确认订单", "合计金额", "立即结算")))
        // 所在地区 opens the area picker over the bundled asset databases/district.sqlite3.
        click("浙江省 杭州市 西湖区")
        dialog = latestDialog()
        click("北京市"); click("市辖区"); click("东城区")
        dialog = null
        assertTrue(texts().toString(), "北京市 市辖区 东城区" in texts())
        click("立即结算")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("选择支付方式", "支付宝支付", "微信支付")))
        click("去支付")
        settle(60)
        dialog = latestDialog()
        click("确定")
        dialog = null
        val orders = SingletonCImpl.getOrderRepositoryProvider(app).get()
        val order = runBlocking { orders.syncOrders(); orders.orders.value.single() }
        assertEquals(0, order.status)
        LocalBackend.start().shipBookOrder(order.id, "SF", "SF1001", "已揽收")
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); settle() }
        // The ordered book is locked (已锁定): its 编辑 only tells 无法修改, with 知道了.
        click("小明的相册")
        assertTrue(texts().toString(), "已锁定" in texts())
        click("编辑")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("无法修改", "知道了")) && "继续" !in texts())
        click("知道了")
        dialog = null
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        click("订单")
        assertTrue(texts().toString(), texts().containsAll(listOf("我的订单", "订单尾号 #" + order.id.toString().takeLast(4), "快递中")))
        click("下单时间: " + order.createdAt!!.take(10))
        assertTrue(texts().toString(), texts().containsAll(listOf("订单详情", "状态: 快递中", "快递单号: SF1001", "小明的相册")))
        click("查看物流")
        assertTrue(texts().toString(), texts().containsAll(listOf("配送信息", "已揽收")))
    }

    /** Two made books and two drafts share 成长书 (its grid keyed by their server ids); each opens its own detail or form. */
    @Test
    fun twoMadeBooksAndTwoDraftsEachOpenTheirOwn() {
        val app = logInWithARequestedBook("fourbooks@example.org", listOf("阿福的一岁", "第二年的日常"))
        runBlocking {
            val babyId = (app.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            listOf("甲", "乙").forEach { SingletonCImpl.getPrintRepositoryProvider(app).get()
                .saveDraft(babyId, "草稿$it", "2026-01-01", "2026-12-31", 0, 102, author = "作者$it").getOrThrow() }
        }
        start()
        click("成长书")
        assertTrue(texts().toString(), texts().containsAll(listOf("草稿 (2)", "待下单 (2)")))
        click("待下单 (2)")
        opensItsOwn("阿福的一岁", "成长书详情")
        opensItsOwn("第二年的日常", "成长书详情")
        // A draft's form takes its title from the records (retry), its author from the draft; back from it, 待下单 shows.
        listOf("甲", "乙").forEach { click("草稿 (2)"); opensItsOwn("草稿$it", "编辑成长书", "作者$it") }
    }

    /** A tap on the book [title] opens [screen] showing [own] (in its text or its fields); Back returns to 成长书. */
    private fun opensItsOwn(title: String, screen: String, own: String = title) {
        click(title)
        val shown = texts() + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue(shown.toString(), screen in shown && own in shown)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The address typed at a checkout whose order is submitted fills the next checkout. */
    @Test
    fun theAddressOfASubmittedOrderFillsTheNextCheckout() {
        logInWithARequestedBook("address@example.org")
        start()
        click("成长书")
        click("待下单 (1)")
        click("小明的相册")
        click("加入购物车")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        clickIcon("ShoppingCart")
        click("去结算")
        type("收货人", "张三")
        type("手机号", "13800000000")
        click("请选择所在地区")
        dialog = latestDialog()
        click("北京市"); click("市辖区"); click("东城区")
        dialog = null
        type("详细地址", "幸福路1号")
        click("立即结算")
        dialog = latestDialog()
        click("去支付")
        settle(60)
        dialog = latestDialog()
        click("确定")
        dialog = null
        // Back in the cart, 去结算 opens a new checkout.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click("去结算")
        settle()
        val fields = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue(fields.toString() + texts(), fields == listOf("张三", "13800000000", "幸福路1号") && "北京市 市辖区 东城区" in texts())
    }

    /** Logs [email] in with 小明, whose books [titles] have their PDF requested (they wait in 待下单); hands back the app's graph. */
    private fun logInWithARequestedBook(email: String, titles: List<String> = listOf("小明的相册")): SingletonCImpl {
        logInWithABaby(email)
        val app = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
        runBlocking {
            val babyId = (app.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            titles.forEach { SingletonCImpl.getPrintRepositoryProvider(app).get()
                .requestSample(babyId, it, "2026-01-01", "2026-12-31", 0, "mama@example.org", "Mama").getOrThrow() }
        }
        LocalBackend.start().finishSamples()
        return app
    }
}
