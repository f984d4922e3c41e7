package app.diary.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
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

/**
 * A new photo page of one day (routes daily_page_day_dashboard, daily_page_selection and
 * daily_page_layout_editor), made as a user makes it from a book's custom layout manager: the day offers
 * its three photos, two of them are picked, the layout
 * editor lays them out on the first recommended layout, and once saved (its preview shown) the day holds
 * one page with one photo left over. The page's text is then written in the text page editor
 * (daily_text_page_editor), whose save hands back to the pages dashboard (daily_page_dashboard).
 */
@RunWith(RobolectricTestRunner::class)
class DailyPageEditorWalkTest : AppDriver() {
    @Test
    fun twoPickedPhotosAreLaidOutAndSavedAsThePageOfTheDayThenGetTheirText() {
        logInWithABaby("pageeditor@example.org")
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
        openNewBookForm()
        click("获取PDF")
        // The custom layout manager's progress card (CartSummaryItem): the one day with photos is still to lay out.
        assertTrue(texts().toString(), texts().containsAll(listOf("整体进度", "0 / 1 天已排版", "1 天待排版")))
        click(day.toString())
        // The day's dashboard (daily_page_day_dashboard) offers its three photos.
        assertTrue(texts().toString(), "0 页 · 可用照片 3 张" in texts())
        click("添加照片页")
        // The day's photos are the grid's cells (no text of their own).
        val photos = nodes().filter { cell ->
            SemanticsActions.OnClick in cell.config &&
                nodes(cell).none { SemanticsProperties.Text in it.config || SemanticsProperties.ContentDescription in it.config }
        }
        photos.take(2).forEach { it.config[SemanticsActions.OnClick].action!!(); settle(2) }
        click("下一步")
        assertTrue(texts().toString(), texts().containsAll(listOf("位置 1", "位置 2")))
        click("保存")
        // The save asks for the page's preview and polls until it is there: the preview dialog shows it.
        closePreview()
        // 完成 goes back to the selection, and its Back to the day.
        clickIcon("Back")
        assertTrue(texts().toString(), "1 页 · 可用照片 1 张" in texts())
        // The page's 文字 opens it in the text page editor; its first record gets a note, saved with the page.
        click("文字")
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("第一次翻身"))
        click("保存")
        closePreview()
        // The saved text page hands back to the pages dashboard (daily_page_dashboard), which lists the day's page.
        assertTrue(texts().toString(), texts().containsAll(listOf("每日页面", day.toString())))
        assertTrue(runBlocking { records.getRecordsByDate(day) }.any { it.note == "第一次翻身" })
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
