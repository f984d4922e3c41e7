package app.solnodor.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import com.lorvera.solnodor.AppDriver
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J17 as a user does it: with fast photo mode switched on (a long press), 首页's [+] opens 选择照片, which lists the device's
 * photo (one image in the device's media store) under its day; ticking it and 导入 brings it into
 * the diary, whose timeline then shows that day.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoImportWalkTest : AppDriver() {
    /** The device's media store: one photo taken on [TAKEN], no videos. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    val millis = TAKEN.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    addRow(projection!!.map { column ->
                        mapOf<String, Any?>("_id" to 7L, "_data" to "/sdcard/DCIM/first_smile.jpg", "_size" to 1024L, "datetaken" to millis, "date_added" to millis / 1000)[column]
                    })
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
    }

    @Test
    fun aDevicePhotoIsImportedIntoTheTimeline() {
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        logInWithABaby("import@example.org")
        start()
        // A long press on [+] switches fast photo mode on; a tap then opens the import.
        icon("添加记录").config[SemanticsActions.OnLongClick].action!!()
        settle()
        icon("添加记录").config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(texts().toString(), "选择照片" in texts() && "${TAKEN.year}年${TAKEN.monthValue}月${TAKEN.dayOfMonth}日" in texts().flatMap { it.split(" ") })
        click("/sdcard/DCIM/first_smile.jpg")
        click("导入")
        settle(30)
        assertTrue(texts().toString(), "首页" in texts() && texts().containsAll(listOf("${TAKEN.dayOfMonth}", "${TAKEN.year}年${TAKEN.monthValue}月 · 周${"一二三四五六日"[TAKEN.dayOfWeek.value - 1]}")))
    }
}
