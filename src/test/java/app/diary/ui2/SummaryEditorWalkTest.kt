package app.diary.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mum's summary editor on 首页 as a user sees it: a tap on yesterday's summary opens its editor with that text; closing
 * with changed text asks first (继续编辑 goes back); saving shows the new text under that day; saving empty text
 * asks before deleting the summary, which then leaves 首页.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryEditorWalkTest : AppDriver() {
    @Test
    fun aTapOnASummaryEditsItAndEmptyTextAsksBeforeDeleting() {
        val home = logInWithANote("summary@example.org")
        val yesterday = LocalDate.now().minusDays(1)
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 10,
                startAt = yesterday.atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant(), note = "昨天的总结"))
        }
        start()
        click("昨天的总结")
        val editor = latestDialog()
        dialog = editor
        assertEquals(listOf("昨天的总结"), field())
        assertTrue(texts().toString(), texts().any { it.endsWith("${yesterday.monthValue}月${yesterday.dayOfMonth}日") })

        write("昨天的新总结")
        click("取消")
        answer("要放弃修改吗？", "继续编辑")
        dialog = editor
        assertEquals(listOf("昨天的新总结"), field())
        click("保存")
        dialog = null
        settle()
        assertTrue(texts().toString(), "昨天的新总结" in texts() && "昨天的总结" !in texts())

        click("昨天的新总结")
        dialog = latestDialog()
        write("")
        click("保存")
        answer("确定要删除这条记录吗？删除后无法恢复。", "确认并删除")
        dialog = null
        settle()
        assertTrue(texts().toString(), "昨天的新总结" !in texts() && "第一次翻身" in texts())
    }

    /** The ask that shows [question] is answered with [choice]. */
    private fun answer(question: String, choice: String) {
        dialog = latestDialog()
        assertTrue(texts().toString(), question in texts())
        click(choice)
    }

    private fun field() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun write(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle(2)
    }
}
