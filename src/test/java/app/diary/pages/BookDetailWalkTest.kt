package app.diary.pages

import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A growth book's detail (route book_detail/{bookId}), reached as a user reaches it: a book whose PDF was
 * requested waits in the 成长书 tab's 待下单 list; tapping it shows its author, range and pages, and
 * 加入购物车 puts it in the cart; 立即购买 opens its checkout (合计金额, 立即结算).
 */
@RunWith(RobolectricTestRunner::class)
class BookDetailWalkTest : AppDriver() {
    @Test
    fun aRequestedBookOpensInItsDetailAndGoesIntoTheCart() {
        logInWithABaby("bookdetail@example.org")
        val app = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
        runBlocking {
            val babyId = (app.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            SingletonCImpl.getPrintRepositoryProvider(app).get()
                .requestSample(babyId, "小明的相册", "2026-01-01", "2026-12-31", 0, "mama@example.org", "Mama").getOrThrow()
        }
        start()
        click("成长书")
        click("待下单 (1)")
        click("小明的相册")
        assertTrue(texts().toString(), texts().containsAll(listOf("作者: Mama", "2026-01-01 ~ 2026-12-31")))
        click("加入购物车")
        assertTrue(texts().toString(), "已加入购物车" in texts())
        click("立即购买")
        assertTrue(texts().toString(), texts().containsAll(listOf("确认订单", "立即结算")))
    }
}
