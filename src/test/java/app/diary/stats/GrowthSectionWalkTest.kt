package app.diary.stats

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
 * value; its header adds records through the first commit's + menu.
 */
@RunWith(RobolectricTestRunner::class)
class GrowthSectionWalkTest : AppDriver() {
    @Test
    fun twoWeightRecordsShowInTheGrowthSection() {
        logInWithABaby("growth@example.org")
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        runBlocking {
            val babyId = home.currentBabyManager.getCurrentBabyId()
            for ((daysAgo, kg) in listOf(40L to "5.1", 5L to "6.4"))
                home.recordRepository.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 7, startAt = Instant.now().minus(daysAgo, ChronoUnit.DAYS), value = kg))
        }
        click("统计")
        assertTrue(texts().toString(), "暂无身高数据" in texts() && "生长发育" in texts())
        nodes().first { SemanticsProperties.Selected in it.config && "体重" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(texts().toString(), "5.1 → 6.4 kg" in texts())
        // The header's add control is the first commit's + (its menu is a popup, which the paused looper can't settle).
        assertTrue(icon("Add").config.contains(SemanticsActions.OnClick) && "+体重" !in texts())
    }
}
