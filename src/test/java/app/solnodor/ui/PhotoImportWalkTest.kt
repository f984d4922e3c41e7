package app.solnodor.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.lorvera.solnodor.AppDriver
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The photo import as a user does it: with fast photo mode switched on (a long press), 首页's [+] opens 选择照片, which lists the device's
 * photos (two images in the device's media store) under their day; ticking them and 导入 brings them into
 * the diary, whose timeline then shows that day and marks both. Over the batch limit (20 for a user who is not VIP), the 21st
 * tick shows the limit message instead, whose 知道了 closes it with 20 ticked.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoImportWalkTest : AppDriver() {
    /** The device's media store: [photos] photos taken on [TAKEN], no videos. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    val millis = TAKEN.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    PATHS.take(photos).forEachIndexed { i, path ->
                        addRow(projection!!.map { column ->
                            mapOf<String, Any?>("_id" to 7L + i, "_data" to path, "_size" to 1024L, "datetaken" to millis, "date_added" to millis / 1000)[column]
                        })
                    }
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        // Within the 60 days the home timeline shows.
        val TAKEN: LocalDate = LocalDate.now().minusDays(3)
        val PATHS = listOf("/sdcard/DCIM/first_smile.jpg") + (2..21).map { "/sdcard/DCIM/photo_$it.jpg" }
        var photos = 1
    }

    /** The user of [email] with 小明 opens 选择照片 over [count] device photos. */
    private fun openImport(email: String, count: Int) {
        photos = count
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        logInWithABaby(email)
        start()
        // A long press on [+] switches fast photo mode on; a tap then opens the import.
        icon("添加记录").config[SemanticsActions.OnLongClick].action!!()
        settle()
        icon("添加记录").config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test
    fun aDevicePhotoIsImportedIntoTheTimeline() {
        openImport("import@example.org", 2)
        assertTrue(texts().toString(), "选择照片" in texts() && "${TAKEN.year}年${TAKEN.monthValue}月${TAKEN.dayOfMonth}日" in texts().flatMap { it.split(" ") })
        PATHS.take(2).forEach { click(it) }
        click("导入")
        settle(30)
        assertTrue(texts().toString(), "首页" in texts() && texts().containsAll(listOf("${TAKEN.dayOfMonth}", "${TAKEN.year}年${TAKEN.monthValue}月 · 周${"一二三四五六日"[TAKEN.dayOfWeek.value - 1]}")))
        // 首页 goes to the import's anchor and marks both imported photos (SelectMatchingItemsJob).
        assertEquals(2, nodes().count { node -> node.config.getOrNull(SemanticsProperties.Selected) == true && node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("照片") } })
    }

    // A screen tall enough for the 21 rows.
    @Config(qualifiers = "h2000dp")
    @Test
    fun the21stPhotoShowsTheBatchLimit() {
        openImport("limit@example.org", 21)
        PATHS.forEach { click(it) }
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("您选择了 21 项，每天9张照片，1个视频(≤45秒)，一批最多20张。请分批导入或升级会员。", "升级会员", "知道了")))
        click("知道了")
        dialog = null
        assertEquals(20, nodes().count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On })
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
