package app.scaffold

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The timeline on 首页 as a user sees it: the note 第一次翻身 and a photo show under today's date (the first commit's day item
 * DateGroupItemContent); a tap on the note opens it in its editor; a day with two mum's summaries shows the hint to resolve them; 首页's search bar finds it by 翻身 and lists nothing
 * for a text nothing matches. A search made shows among the search's suggestions, whose tap searches it again and
 * whose clear icon deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTimelineWalkTest : AppDriver() {
    @Test
    fun aNoteAndAPhotoShowUnderTodayAndTheNoteOpensInItsEditor() {
        val home = logInWithANote("walk@example.org")
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 1,
                startAt = Instant.now(), processedPath = "/sdcard/DCIM/first_smile.jpg"))
        }
        settle()
        val today = LocalDate.now().let { "${it.year}年${it.monthValue}月" }
        val all = texts()
        assertTrue(all.toString(), all.indexOfFirst { it.startsWith(today) } in 0 until all.indexOf("第一次翻身"))
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("照片") })
        click("第一次翻身")
        // The editor's bar (the first commit's EditorScreenContent): the type, the baby's age on the record's date, 保存.
        val age = app.media.AgeFormatter.formatAge(LocalDate.of(2025, 3, 1), LocalDate.now())
        assertTrue(texts().toString(), listOf("记录", age, "保存", "第一次翻身").all { it in texts() } && "首页" !in texts())

        // Two mum's summaries on one day: the day shows the tree's hint to resolve them.
        runBlocking { repeat(2) { home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 10, startAt = Instant.now(), note = "总结$it")) } }
        start()
        assertTrue(texts().toString(), "该日有多条妈妈总结，点击处理" in texts())
        // 首页's search bar: 翻身 finds the note, which opens in its editor; a text nothing matches lists nothing.
        clickIcon("搜索")
        search("翻身")
        assertTrue(texts().toString(), "第一次翻身" in texts())
        search("没有这样的记录")
        assertTrue(texts().toString(), "第一次翻身" !in texts() && texts().none { it.startsWith(today) })
        search("翻身")
        click("第一次翻身")
        assertTrue(texts().toString(), "保存" in texts() && "第一次翻身" in texts())
    }

    @Test
    fun aSearchIsOfferedAgainAmongTheSuggestionsAndDeleted() {
        logInWithANote("history@example.org")
        clickIcon("搜索")
        search("翻身")
        // Emptying the field brings the suggestions back: the recent search 翻身 among them.
        setField("")
        assertTrue(texts().toString(), "翻身" in texts())
        click("翻身")
        // The tap searches it again and closes the suggestions.
        assertTrue(texts().toString(), "第一次翻身" in texts() && "重要日子" !in texts())
        setField("")
        clickIcon("Clear")
        assertTrue(texts().toString(), "翻身" !in texts())
    }

    private fun setField(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle(2)
    }

    private fun search(text: String) {
        setField(text)
        clickIcon("搜索")
        settle()
    }
}
