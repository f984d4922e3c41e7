package app.archive

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.diary.ui2.HomeViewModel
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * 图文故事 and 时光放映机 (J25) as a user starts them, through MainActivity against the backend stand-in: a
 * tap on 首页's day opens its picture story, whose image goes to the share chooser; 首页's
 * slideshow button opens the settings sheet, and 开始播放 plays the chosen days full screen (its page
 * counter shows) with the settings saved.
 */
@RunWith(RobolectricTestRunner::class)
class SlideshowWalkTest : AppDriver() {
    @Test
    fun aDaysStoryIsSharedAndTheSlideshowPlaysTheRecentDays() {
        logIn("slideshow@example.org")
        addBaby()
        click("首页")
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 9, startAt = Instant.now(), note = "第一次翻身"))
        }
        settle()
        // 首页's day card opens its picture story.
        click(LocalDate.now().let { "${it.year}年${it.monthValue}月" })
        assertTrue(texts().toString(), "图文故事" in texts() && "分享" in texts())
        // 分享 hands the drawn card to StoryImageShareSender, which sends it through the FileProvider (Robolectric lays
        // screens out but cannot draw them, so a plain bitmap stands for the card).
        MainScope().launch { StoryImageShareSender(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).send() }
        settle()
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", shared.type)
        assertEquals("com.lorvera.solnodor.fileprovider", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        clickIcon("时光放映机")
        dialog = AppStart.findComposeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts().toString(), "时光放映机" in texts() && "最近一个月" in texts())
        click("开始播放")
        dialog = null
        settle()
        assertTrue(texts().toString(), "1 / 1" in texts())
        assertEquals(5000, home.appPreferences.getSlideshowDuration())
    }
}
