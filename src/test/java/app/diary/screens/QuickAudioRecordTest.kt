package app.diary.screens

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.audio.AppEntryPoint
import com.lorvera.solnodor.AppDriver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Recording an audio clip from 首页's record sheet (音频), through MainActivity against the backend
 * stand-in, with the microphone granted: a running clip asks "放弃录音？" ("已录制 m:ss，放弃后无法恢复。") before it is cancelled, and
 * 完成 stops it: 试听 plays the clip back and 重录 deletes it for a new take, whose second 完成 saves it as an audio
 * record (15) of the current baby with its length.
 */
@RunWith(RobolectricTestRunner::class)
class QuickAudioRecordTest : AppDriver() {
    @Test
    fun aClipRecordedFromTheRecordSheetBecomesAnAudioRecord() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        logInWithABaby("recorder@example.org")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        start()
        clickIcon("添加记录")
        dialog = latestDialog()
        click("音频")
        val recorder = latestDialog().also { dialog = it }
        click("开始")
        Thread.sleep(1500)
        settle(5)
        click("取消")
        dialog = latestDialog()
        assertTrue(texts().toString(), "放弃录音？" in texts() && texts().any { Regex("已录制 \\d+:\\d\\d，放弃后无法恢复。").matches(it) })
        click("继续录音")
        dialog = recorder
        click("完成")
        val played = mutableListOf<Any>()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        clickIcon("试听")
        assertTrue(played.toString(), played.size == 1)
        click("重录")
        assertTrue(texts().toString(), "开始" in texts() && "重录" !in texts())
        click("开始")
        Thread.sleep(1100)
        settle(5)
        click("完成")
        click("完成")
        dialog = null
        settle()

        val dao = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).recordDao()
        val audio = runBlocking { dao.getAll() }.single { it.recordTypeId == 15 }
        assertTrue(audio.processedPath!!, audio.processedPath!!.endsWith(".m4a"))
        assertTrue(audio.metadata!!, JSONObject(audio.metadata!!).getInt("duration") >= 1)
    }
}
