package app.archive

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import com.lorvera.solnodor.AppDriver
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 图文故事 and 时光放映机 as a user starts them, through MainActivity against the backend stand-in: a
 * tap on 首页's day opens its picture story, whose image goes to the share chooser; 我的's 客服 saves
 * the service account's QR code; 首页's slideshow button opens the settings sheet, and 开始播放 plays the
 * chosen days full screen (its page counter shows) with the settings and the day reached saved.
 */
@RunWith(RobolectricTestRunner::class)
class SlideshowWalkTest : AppDriver() {
    @Test
    fun aDaysStoryIsSharedTheQrCodeSavedAndTheSlideshowPlaysTheRecentDays() {
        val home = logInWithANote("slideshow@example.org")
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
        // 我的 › 客服 shows the service account's QR code; 保存二维码 puts it in the gallery.
        click("我的")
        nodes().last { SemanticsActions.ScrollBy in it.config && "账号" in texts(it) }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
        settle()
        click("客服")
        dialog = latestDialog()
        click("保存二维码")
        // The image row goes into MediaStore's Pictures/宝宝成长记. (Writing it ends in Robolectric's file descriptor
        // close, which needs --add-opens java.base/java.io in the test JVM; without it the app shows 保存失败.)
        val row = shadowOf(activity.contentResolver).insertStatements.single().contentValues
        assertTrue(row.toString(), row.getAsString("_display_name").startsWith("宝宝成长记_微信服务号_") && row.getAsString("relative_path") == "Pictures/宝宝成长记")
        click("关闭")
        dialog = null
        click("首页")
        clickIcon("时光放映机")
        dialog = latestDialog()
        assertTrue(texts().toString(), "时光放映机" in texts() && "最近一个月" in texts())
        // Without music (Robolectric's MediaPlayer cannot play the bundled tracks).
        click("高级设置")
        click("无音乐")
        click("开始播放")
        dialog = null
        settle()
        assertTrue(texts().toString(), "1 / 1" in texts())
        assertEquals(0, home.appPreferences.getBgmMode())
        // The day it reached is kept for 继续播放 next time.
        assertEquals(LocalDate.now().toString(), home.appPreferences.getLastSlideshowDate("RECENT_MONTH"))
    }
}
