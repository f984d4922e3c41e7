package app.scaffold

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Duplicate mum's summaries resolved on 首页 as a user sees it: today and yesterday each hold two mum's summaries; the alert 发现重复的妈妈总结
 * shows, 去处理 lists today's two, 保留这条 on one leaves only that one; yesterday's hint lists its two and 合并所有内容
 * leaves one summary holding both texts.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryResolutionWalkTest : AppDriver() {
    @Test
    fun aDayWithTwoSummariesIsResolvedByKeepingOneOrMergingThem() {
        val home = logInWithANote("resolve@example.org")
        runBlocking {
            val baby = home.currentBabyManager.getCurrentBabyId()
            val yesterday = Instant.now().minus(1, ChronoUnit.DAYS)
            listOf("今天总结甲" to Instant.now(), "今天总结乙" to Instant.now(), "昨天总结甲" to yesterday, "昨天总结乙" to yesterday).forEach { (note, at) ->
                home.recordRepository.insertRecord(RecordEntity(babyId = baby, recordTypeId = 10, startAt = at, note = note))
            }
        }
        start()
        dialog = latestDialog()
        assertTrue(texts().toString(), listOf("发现重复的妈妈总结", "每天只需保留一条总结。点击下方按钮，逐日选择要保留的内容。", "稍后处理").all { it in texts() })
        click("去处理")
        dialog = latestDialog()
        val listed = texts()
        assertTrue(listed.toString(), listOf("总结 1", "总结 2", "今天总结甲", "今天总结乙", "合并所有内容", "返回").all { it in listed })
        // The first card's 保留这条 keeps the first card's summary.
        val kept = listed.first { it.startsWith("今天总结") }
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "保留这条" } == true }
            .let { label -> generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()
        dialog = null
        settle()
        val other = listOf("今天总结甲", "今天总结乙").first { it != kept }
        assertTrue(texts().toString(), kept in texts() && other !in texts())

        click("该日有多条妈妈总结，点击处理")
        dialog = latestDialog()
        assertTrue(texts().toString(), "昨天总结甲" in texts() && "昨天总结乙" in texts())
        click("合并所有内容")
        dialog = null
        settle()
        assertTrue(texts().toString(), texts().any { "昨天总结甲" in it && "昨天总结乙" in it } && "该日有多条妈妈总结，点击处理" !in texts())
    }
}
