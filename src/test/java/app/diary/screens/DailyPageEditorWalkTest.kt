package app.diary.screens

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chart.ui.BodyMetricsScreen
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.showContent
import com.google.gson.Gson
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageContent
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new photo page of one day (routes daily_page_day_dashboard, daily_page_selection and
 * daily_page_layout_editor), made as a user makes it from a book's custom layout manager: the day offers
 * its three photos, two of them are picked, the layout
 * editor lays them out on the first recommended layout, and once saved (its preview shown) the day holds
 * one page with one photo left over. The page's text is then written in the text page editor
 * (daily_text_page_editor), whose save hands back to the pages dashboard (daily_page_dashboard). Also a placed
 * photo's crop and the day's text page made from its 文字记录.
 */
@RunWith(RobolectricTestRunner::class)
class DailyPageEditorWalkTest : AppDriver() {
    private val app get() = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
    private val records get() = SingletonCImpl.recordRepositoryProvider(app).get()

    @Test
    fun twoPickedPhotosAreLaidOutAndSavedAsThePageOfTheDayThenGetTheirText() {
        val day = saveAPageOfTwoPhotos("pageeditor@example.org")
        // The page's 文字 opens it in the text page editor; its first record gets a note, saved with the page.
        click("文字")
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("第一次翻身"))
        click("保存")
        closePreview()
        // The saved text page hands back to the pages dashboard (daily_page_dashboard), which lists the day's page.
        assertTrue(texts().toString(), texts().containsAll(listOf("每日页面", day.toString())))
        assertTrue(runBlocking { records.getRecordsByDate(day) }.any { it.note == "第一次翻身" })
    }

    /**
     * A tap on a placed photo of the opened page opens its crop (DailyPageUi.CropPhotoSheet); a drag moves the
     * photo in its frame, 完成 hands the crop to the page, whose save carries it; reopened, the page's photo comes
     * back with that crop (完成 unchanged saves the same crop again).
     */
    @Test
    fun aPlacedPhotosCropIsSavedWithThePageAndComesBackWhenReopened() {
        val day = saveAPageOfTwoPhotos("pagecrop@example.org")
        click("第 1 页")
        cropFirstPlacedPhoto(60f)
        val saved = savedCrops(day)
        assertTrue(saved.toString(), saved[0]!![0] < saved[1]!![0] - 0.1)
        click("第 1 页")
        cropFirstPlacedPhoto(0f)
        val again = savedCrops(day)
        assertTrue(again.toString() + saved, (0..3).all { abs(again[0]!![it] - saved[0]!![it]) < 1e-3 })
    }

    /**
     * A day's two text records (and a photo) are listed under 文字记录 (opened by a tap), both ticked; untick one and
     * 保存文字页 makes the day's text page (text_only, first) holding the other, listed among the day's pages with its preview.
     */
    @Test
    fun theDaysTickedTextRecordMakesItsTextPage() {
        val day = openTheDay("textpage@example.org", listOf("第一次叫妈妈", "会爬了").map { RecordEntity(recordTypeId = 9, note = it) } +
            RecordEntity(recordTypeId = 1, value = "https://images.example/9.jpg"))
        click("文字记录 (2)")
        assertTrue(texts().toString(), texts().containsAll(listOf("第一次叫妈妈", "会爬了")) && ticked("第一次叫妈妈") && ticked("会爬了"))
        click("会爬了")
        assertTrue(texts().toString(), ticked("第一次叫妈妈") && !ticked("会爬了") && texts().any { it.startsWith("文字排版：共 1 页") })
        click("保存文字页")
        settle(20)
        assertTrue(texts().toString(), texts().containsAll(listOf("1 页 · 可用照片 1 张", "第 1 页")))
        val page = runBlocking { SingletonCImpl.getDailyPageRepositoryProvider(app).get().getDailyPagesByDate(day.toString()).getOrThrow() }.single()
        val kept = runBlocking { records.getRecordsByDate(day) }.single { it.note == "第一次叫妈妈" }
        assertTrue(page.toString(), page.layoutId == "text_only" && page.recordIds == kept.serverId.toString() && page.previewImageUrl != null)
    }

    /** A locked (read-only) day's page still opens on a tap; only its 文字, 删除 and move arrows are gone. */
    @Test
    fun aReadOnlyDaysPageStillOpens() {
        var opened = 0
        val page = DailyPageDetailDto("p1", 1L, null, null, null, null, 1, null, null, status = "locked", isLocked = true)
        val shown = showContent {
            BodyMetricsScreen.DailyPageDetailContent(page, 1, emptyList<Any>(), true, true, true, true, { opened++ }, {}, {}, {}, {}, false, currentComposer, 0, 0)
        }
        val all = nodes(shown.semanticsOwner.unmergedRootSemanticsNode)
        val card = generateSequence(all.first { "第 1 页" in texts(it) && it.children.isEmpty() }) { it.parent }.first { SemanticsActions.OnClick in it.config }
        assertTrue(SemanticsProperties.Disabled !in card.config && "删除" !in texts(card))
        card.config[SemanticsActions.OnClick].action!!()
        assertTrue(opened == 1)
    }

    /** Logs in with a baby whose [dayRecords] (synced) are ten days ago, and opens that day from the custom layout manager. */
    private fun openTheDay(email: String, dayRecords: List<RecordEntity>): LocalDate {
        logInWithABaby(email)
        val day = LocalDate.now().minusDays(10)
        runBlocking {
            val babyId = (app.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            dayRecords.forEachIndexed { i, record ->
                records.insertRecord(record.copy(babyId = babyId, startAt = day.atTime(9 + i, 0).atZone(ZoneId.systemDefault()).toInstant()))
            }
            records.syncUp(babyId).getOrThrow()
        }
        openNewBookForm()
        click("获取PDF")
        // The custom layout manager's progress card (CartSummaryItem): the one day with photos is still to lay out.
        assertTrue(texts().toString(), texts().containsAll(listOf("整体进度", "0 / 1 天已排版", "1 天待排版")))
        click(day.toString())
        return day
    }

    /** The day's page made of two of its three photos (800 x 600), ending back on the day. */
    private fun saveAPageOfTwoPhotos(email: String): LocalDate {
        val day = openTheDay(email, (9..11).map {
            RecordEntity(recordTypeId = 1, value = "https://images.example/$it.jpg", metadata = """{"width":800,"height":600}""")
        })
        // The day's dashboard (daily_page_day_dashboard) offers its three photos.
        assertTrue(texts().toString(), "0 页 · 可用照片 3 张" in texts())
        click("添加照片页")
        // The day's photos are the grid's cells (no text of their own).
        photoCells().take(2).forEach { it.config[SemanticsActions.OnClick].action!!(); settle(2) }
        click("下一步")
        assertTrue(texts().toString(), texts().containsAll(listOf("位置 1", "位置 2")))
        click("保存")
        // The save asks for the page's preview and polls until it is there: the preview dialog shows it.
        closePreview()
        // 完成 goes back to the selection, and its Back to the day.
        clickIcon("Back")
        assertTrue(texts().toString(), "1 页 · 可用照片 1 张" in texts())
        return day
    }

    /**
     * In the opened page's layout editor: a tap on the first placed photo opens its crop, a finger drags it [dx] px
     * to the right (MotionEvents to the crop dialog's view), 完成, and the page is saved, back on the day.
     */
    private fun cropFirstPlacedPhoto(dx: Float) {
        photoCells().first().config[SemanticsActions.OnClick].action!!()
        settle()
        dialog = latestDialog()
        val hint = "调整照片位置和大小，白色框内为最终显示区域"
        assertTrue(texts().toString(), hint in texts())
        val bounds = nodes().first { hint in texts(it) && it.children.isEmpty() }.boundsInRoot
        val (x, y) = bounds.center.x to bounds.bottom + 60f
        val down = SystemClock.uptimeMillis()
        (0..11).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20L, action, x + dx * minOf(step, 10) / 10, y, 0))
            settle(1)
        }
        click("完成")
        dialog = null
        settle()
        click("保存")
        closePreview()
    }

    /** The crops ([x, y, w, h] of the image) of the day's page's photos, by slot, as saved. */
    private fun savedCrops(day: LocalDate): List<List<Double>?> = runBlocking {
        val page = SingletonCImpl.getDailyPageRepositoryProvider(app).get().getDailyPagesByDate(day.toString()).getOrThrow().single()
        Gson().fromJson(page.contentJson, DailyPageContent::class.java).elements!!.map { it.crop }
    }

    /** Whether the tick of the row showing [text] is on. */
    private fun ticked(text: String) =
        nodes().first { SemanticsProperties.ToggleableState in it.config && text in texts(it) }.config[SemanticsProperties.ToggleableState] == ToggleableState.On

    /** The photo cells: clickable, with no text or description of their own. */
    private fun photoCells() = nodes().filter { cell ->
        SemanticsActions.OnClick in cell.config &&
            nodes(cell).none { SemanticsProperties.Text in it.config || SemanticsProperties.ContentDescription in it.config }
    }

    private fun closePreview() {
        settle(60)
        dialog = latestDialog()
        assertTrue(texts().toString(), "预览" in texts())
        click("完成")
        dialog = null
        settle(20)
    }
}
