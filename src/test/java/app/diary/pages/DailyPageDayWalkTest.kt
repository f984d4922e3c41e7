package app.diary.pages

import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The pages of one day of a growth book (route daily_page_day_dashboard/{date}), reached as a user reaches
 * it: with three photos of one day backed up, 成长书 → 制作第一本成长书 → 获取PDF lists that day in the
 * custom layout manager, and the day opens with no page yet and its three photos available.
 */
@RunWith(RobolectricTestRunner::class)
class DailyPageDayWalkTest : AppDriver() {
    @Test
    fun aPhotoDayOfTheBookOpensWithItsPhotosAvailable() {
        logIn("dayboard@example.org")
        addBaby()
        val day = LocalDate.now().minusDays(10)
        val app = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
        val records = SingletonCImpl.recordRepositoryProvider(app).get()
        runBlocking {
            val babyId = (app.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            for (hour in 9..11) {
                val at = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()
                records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, value = "https://images.example/$hour.jpg"))
            }
            records.syncUp(babyId).getOrThrow()
        }
        start()
        click("成长书")
        click("制作第一本成长书")
        dialog = AppStart.findComposeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        click("跳过")
        dialog = null
        click("获取PDF")
        assertTrue(texts().toString(), "0 页 · 照片 0/3 · 文字 0" in texts())
        click(day.toString())
        assertTrue(texts().toString(), "0 页 · 可用照片 3 张" in texts())
    }
}
