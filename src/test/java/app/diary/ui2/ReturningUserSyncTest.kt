package app.diary.ui2

import app.diary.DiaryRepositories
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A user whose baby and day summary were saved from another device logs in here; 首页 selects the
 * synced baby (BabySelectionHandler), syncs its records down (SyncAllBabies) and shows the summary.
 */
@RunWith(RobolectricTestRunner::class)
class ReturningUserSyncTest : AppDriver() {
    @Test
    fun recordsSavedOnAnotherDeviceArriveOnTheTimeline() {
        val email = "returning@example.org"
        val phone = DiaryRepositories(online = true)
        runBlocking {
            phone.users.signUp(email, "secret1").getOrThrow()
            val (babyId, _) = phone.serverBaby("小明")
            phone.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 10, startAt = Instant.now(), note = "第一次翻身"))
            phone.records.syncUp(babyId).getOrThrow()
            phone.users.signOut()
        }
        logIn(email, registered = true)
        click("首页")
        val end = System.currentTimeMillis() + 20_000
        while ("第一次翻身" !in texts() && System.currentTimeMillis() < end) settle(1)
        assertTrue(texts().toString(), "小明" in texts().joinToString() && "第一次翻身" in texts())
    }
}
