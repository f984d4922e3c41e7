package app.diary.stats

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import app.diary.ui2.HomeViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 统计's growth section (RecordsScreenLambda): two weight records show under its 体重 tab, as the chart's first and latest
 * value; its header adds records through the first commit's + menu. Its health section (LazyItemContent kind 1) counts
 * this year's sickness and injury records, and its 查看全部 opens the health-record list, whose 生病 tab filters.
 */
@RunWith(RobolectricTestRunner::class)
class GrowthSectionWalkTest : AppDriver() {
    /** A user with the baby 小明 whose [records] (made from the baby's id) are stored. */
    private fun logInWithRecords(email: String, records: (Long) -> List<RecordEntity>) {
        logInWithABaby(email)
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        runBlocking { records(home.currentBabyManager.getCurrentBabyId()).forEach { home.recordRepository.insertRecord(it) } }
    }

    @Test
    fun twoWeightRecordsShowInTheGrowthSection() {
        logInWithRecords("growth@example.org") { babyId ->
            listOf(40L to "5.1", 5L to "6.4").map { (daysAgo, kg) -> RecordEntity(babyId = babyId, recordTypeId = 7, startAt = Instant.now().minus(daysAgo, ChronoUnit.DAYS), value = kg) }
        }
        click("统计")
        assertTrue(texts().toString(), "暂无身高数据" in texts() && "生长发育" in texts())
        nodes().first { SemanticsProperties.Selected in it.config && "体重" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(texts().toString(), "5.1 → 6.4 kg" in texts())
        // The header's add control is the first commit's + (its menu is a popup, which the paused looper can't settle).
        assertTrue(icon("Add").config.contains(SemanticsActions.OnClick) && "+体重" !in texts())
    }

    @Test
    fun theHealthSectionCountsTheRecordsAndOpensTheirList() {
        logInWithRecords("health@example.org") { babyId ->
            listOf(11 to "发烧", 12 to "摔倒").map { (type, note) -> RecordEntity(babyId = babyId, recordTypeId = type, startAt = Instant.now().minus(2, ChronoUnit.DAYS), note = note) }
        }
        click("统计")
        assertTrue(texts().toString(), texts().containsAll(listOf("健康记录", "今年统计", "病历总数: 2条")))
        // The growth section's 查看全部 comes first; the health section's is the last.
        nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "查看全部" } == true }
            .let { label -> generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("全部", "生病", "伤病", "发烧", "摔倒")))
        click("生病")
        assertTrue(texts().toString(), "发烧" in texts() && "摔倒" !in texts())
    }
}
