package app.mediaviewer

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.audio.AppEntryPoint
import app.diary.ui2.HomeViewModel
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The media viewer from the program's start: in a new 生病 record, the attachment [+] offers
 * 从已导入选择, whose picker lists the baby's synced photo; the picked photo shows in the editor and a
 * tap on it opens the viewer over the editor, whose bar (the first commit's ActionBarContent, remove mode)
 * unlinks it (仅解绑附件: it stays in the diary), then deletes it (彻底删除). A photo tapped on 首页 (from the app's start) goes to the share chooser by 分享 (twice), is saved
 * to the gallery by the bar's 保存 (a new MediaStore row) and deleted by 删除 and the dialog's 删除, which warns of the note it is attached to;
 * its 照片故事 saved with 保存 is its note when it is opened again. A photo behind a content URI is shared as a cached copy
 * that stays readable while the chooser is open. A video opens in the PlayerView with its controller,
 * and its play error offers 解冻.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewerWalkTest : AppDriver() {
    @Test
    fun aPhotoPickedFromTheImportedMediaOpensTheViewerFromTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        logInWithABaby("viewer@example.org")
        val graph = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        val photo = File(app.filesDir, "synced.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        runBlocking {
            graph.recordDao().insert(
                RecordEntity(
                    serverId = 501, babyId = graph.currentBabyManager().getCurrentBabyId(), recordTypeId = 1,
                    startAt = Instant.now(), value = photo.path, sourceUri = Uri.fromFile(photo).toString(),
                    processedPath = photo.path, createdAt = Instant.now(),
                )
            )
        }
        start()
        clickIcon("添加记录")
        dialog = latestDialog()
        click("生病")
        dialog = null
        settle()
        val heading = "附件照片/视频/音频"
        // The attachments sit below the editor's first screen.
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        settle()
        // The attachment row: its photos' thumbnails, then the [+] tile.
        fun tiles() = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == heading } == true }
            .parent!!.let { nodes(it) }.filter { SemanticsActions.OnClick in it.config }
        tiles().last().config[SemanticsActions.OnClick].action!!()
        settle()
        dialog = latestDialog()
        click("从已导入选择")
        dialog = null
        settle()
        assertTrue(texts().toString(), "选择已导入的照片/视频" in texts() && "确定 (0)" in texts())
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        click("确定 (1)")
        assertTrue(tiles().size == 2)
        tiles().first().config[SemanticsActions.OnClick].action!!()
        settle()
        // In the editor the bar (the first commit's ActionBarContent, remove mode) drops 保存 and 日期.
        assertTrue(texts().toString(), listOf("分享", "照片故事", "移除").all { it in texts() } && "日期" !in texts())
        fun tap(text: String) = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!().also { settle() }
        val record = runBlocking { graph.recordDao().getAll() }.single { it.serverId == 501L }
        // Either choice on the last attachment shown closes the viewer; the editor's tile opens it again.
        for (choice in listOf("仅解绑附件", "彻底删除")) {
            tiles().first().config[SemanticsActions.OnClick].action!!()
            settle()
            tap("移除")
            dialog = latestDialog()
            assertTrue(texts().toString(), "删除附件" in texts())
            click(choice)
            dialog = null
            settle()
            assertTrue(choice, runBlocking { graph.recordDao().getAll() }.any { it.id == record.id } == (choice == "仅解绑附件"))
        }
        // From the app's start, a tap on the photo in 首页's day opens the viewer in home mode.
        val other = record.copy(id = 0).let { it.copy(id = runBlocking { graph.recordDao().insert(it) }) }
        // It is attached to a note too, which its delete warning names.
        ViewModelProvider(activity)[HomeViewModel::class.java].recordRepository.let { records ->
            runBlocking { records.addRecordship(records.insertRecord(RecordEntity(babyId = other.babyId, recordTypeId = 9, startAt = Instant.now(), note = "出游")), other.id, 1) }
        }
        start()
        clickIcon("照片")
        // 照片故事's sheet saves its text as the photo's note (保存); the photo opened again shows it there.
        fun story() = tap("照片故事").also { dialog = latestDialog() }
        story()
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("第一次看海"))
        settle(2)
        click("保存")
        dialog = null
        assertTrue(runBlocking { graph.recordDao().getAll() }.single { it.id == other.id }.note == "第一次看海")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Its close hands the photo to 首页 (RecordIdCallback -> DispatchLambda 16), which marks it.
        assertTrue(nodes().any { node -> node.config.getOrNull(SemanticsProperties.Selected) == true && node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("照片") } })
        clickIcon("照片")
        story()
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "第一次看海" })
        click("保存")
        dialog = null
        // 分享 hands the photo to the chooser and frees the bar: a second 分享 opens it again, and 保存 still saves.
        repeat(2) {
            tap("分享")
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity?.action)
        }
        tap("保存")
        val row = shadowOf(activity.contentResolver).insertStatements.single().contentValues
        assertTrue(row.toString(), row.getAsString("relative_path").startsWith("Pictures"))
        tap("删除")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().any { it.startsWith("该照片已作为附件关联至：") })
        tap("删除")
        dialog = null
        settle()
        assertTrue(runBlocking { graph.recordDao().getAll() }.none { it.id == other.id })
        // A photo reached through a content URI is shared as a copy in the cache, which the app picked in the chooser
        // can still read after the user has taken a while to pick it.
        val picked = File(app.filesDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        runBlocking { graph.recordDao().insert(record.copy(id = 0, serverId = 503, sourceUri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", picked).toString(), processedPath = null, value = null)) }
        start()
        clickIcon("照片")
        tap("分享")
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        settle(150)
        assertTrue(app.contentResolver.openInputStream(shared)!!.use { it.readBytes() }.contentEquals(picked.readBytes()))
        // A video record plays in the first commit's PlayerView, with its controller; its file is gone, so the play
        // error's archive check marks it archived and the viewer offers 解冻 (the restore notice).
        val missing = Uri.fromFile(File(app.filesDir, "gone.mp4")).toString()
        runBlocking { graph.recordDao().insert(record.copy(id = 0, serverId = 502, recordTypeId = 18, value = null, sourceUri = missing, processedPath = null)) }
        start()
        clickIcon("视频")
        clickIcon("Play")
        settle(60)
        assertTrue(views().filterIsInstance<PlayerView>().single().useController)
        // The check reads a file URL as not restored (RecordStateUpdateJob), so the offer shows as under way.
        assertTrue(texts().toString(), "视频内容" in texts().joinToString() && "正在解冻" in texts())
    }
}
