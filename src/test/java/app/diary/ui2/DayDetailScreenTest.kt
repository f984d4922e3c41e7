/*
 * Stores two records on one day in the in-memory database, shows DayDetailScreen alone in a bare
 * Robolectric ComponentActivity, then reads its texts and taps a row by walking the semantics tree
 * by hand. The screen's open callback writes into a local, so the test can compare what was handed
 * on with the inserted id.
 */
package app.diary.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.diary.DiaryTest
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The day_detail screen: the day's records under its date, each by its note or else its title
 * (an editor-saved note has an empty note), and a tapped record handed on for the editor.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class DayDetailScreenTest : DiaryTest() {
    @Test
    fun aDaysRecordsAreListedAndOpen() {
        val day = LocalDate.of(2025, 6, 1)
        val babyId = repos.baby()
        // The block's value is the second insert's result, the id of the record with an empty
        // note, which the tap below must hand on.
        val titled = runBlocking {
            repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 9), note = "喝了米糊"))
            repos.db.recordDao().insert(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = repos.at(day, 10), value = "第一次翻身", note = ""))
        }
        var opened: Pair<Any?, Any?>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only the fourth argument, the open callback, does anything here: it stores the (type,
        // id) pair it receives into opened.
        activity.setContent { DayDetailScreen(babyId, day, {}, { type, id -> opened = type to id }, null, TimelineViewModel(repos.records)) }
        val root = { AppStart.findComposeRoot(activity.window.decorView)!! }
        // Flattens the unmerged tree depth-first, so each Text stays on its own node instead of
        // being merged into a clickable parent.
        fun nodes(node: SemanticsNode = root().semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
        // Each poll forces a measure and layout before reading, and stops once the second record's
        // title has been composed.
        repos.awaitMain({ root().measureAndLayoutForTest(); texts() }) { "第一次翻身" in it }

        assertTrue(texts().toString(), texts().containsAll(listOf("6月1日", "喝了米糊", "第一次翻身")))
        // The text node itself may lack OnClick, so its parents are climbed until the first one
        // that has it, and that action is invoked.
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "第一次翻身" } == true }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Expected is record type 9 paired with the id kept from the second insert.
        assertEquals(9 to titled, opened)
    }
}
