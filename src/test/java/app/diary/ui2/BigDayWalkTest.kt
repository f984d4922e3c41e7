package app.diary.ui2

import androidx.compose.ui.semantics.SemanticsActions
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 重要日子 as a user sets one, through MainActivity against the backend stand-in: a long press on a
 * 首页 day opens 设置重要日子, the saved name shows on that day, the search's 重要日子 lists that day, and 删除 (after its confirmation) takes it
 * off again.
 */
@RunWith(RobolectricTestRunner::class)
class BigDayWalkTest : AppDriver() {
    private fun longPressToday() {
        dialog = null
        action(LocalDate.now().let { "${it.year}年${it.monthValue}月" }, SemanticsActions.OnLongClick)()
        settle()
        dialog = latestDialog()
    }

    @Test
    fun anImportantDayIsNamedOnTheTimelineAndDeleted() {
        val home = logInWithANote("bigday@example.org")
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 9, startAt = Instant.now().minus(1, ChronoUnit.DAYS), note = "喝了米糊"))
        }
        longPressToday()
        assertTrue(texts().toString(), "设置重要日子" in texts())
        type("日子名称", "第一次走路")
        click("保存")
        dialog = null
        settle()
        assertTrue(texts().toString(), "第一次走路" in texts())
        // The search's 重要日子 suggestion lists the records of the important days (RecordSearchFilter), not yesterday's.
        clickIcon("搜索")
        click("重要日子")
        assertTrue(texts().toString(), "第一次翻身" in texts() && "喝了米糊" !in texts())
        clickIcon("Back")

        longPressToday()
        assertTrue(texts().toString(), "修改重要日子" in texts())
        click("删除")
        dialog = latestDialog()
        assertTrue(texts().toString(), "确定要删除这个重要日子标签吗？" in texts())
        click("删除")
        dialog = null
        settle()
        assertTrue(texts().toString(), "第一次走路" !in texts())
    }
}
