package app.scaffold

import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 首页's sync banner (the backup counts, AnimatedSyncBanner over the gallery's TimelineViewModel2): a photo whose
 * upload is still to come shows as waiting for backup above the timeline; a tap, with no lost files, refreshes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSyncBannerTest : AppDriver() {
    @Test
    fun aPhotoWaitingForBackupShowsInTheBanner() {
        val home = logInWithANote("banner@example.org")
        assertTrue(texts().toString(), texts().none { it.startsWith("等待备份") })
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 1,
                startAt = Instant.now(), sourceUri = "content://media/external/images/media/1"))
        }
        settle()
        assertTrue(texts().toString(), "等待备份: 1张照片" in texts())
        click("等待备份: 1张照片")
        assertTrue(texts().toString(), "等待备份: 1张照片" in texts() && "首页" in texts())
    }
}
