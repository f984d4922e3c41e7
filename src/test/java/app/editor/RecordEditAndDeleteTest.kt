package app.editor

import app.diary.DiaryRepositories
import app.media.LoadingCounter
import app.media.RecordValidator
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J10 for a saved record: the editor opened with its id loads it, saves a changed title over it,
 * and 删除记录 deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordEditAndDeleteTest {
    private val repos = DiaryRepositories()

    @After
    fun close() = repos.db.close()

    private fun editor(recordId: Long, babyId: Long) =
        RecordEditorViewModel(repos.records, repos.babyRepository, repos.babies, RecordValidator(repos.records), LoadingCounter()).also { editor ->
            editor.initialize(9, recordId, babyId, null, false)
            repos.awaitMain<String>({ editor.uiState.value.value }) { title -> title.isNotEmpty() }
        }

    @Test
    fun aSavedRecordIsEditedThenDeleted() {
        val (babyId, id) = runBlocking {
            val babyId = repos.db.babyDao().insert(BabyEntity(userId = 1, name = "小米"))
            babyId to repos.records.insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = Instant.parse("2024-05-01T08:30:00Z"), value = "第一次翻身"))
        }
        repos.babies.setCurrentBabyId(babyId)

        val edit = editor(id, babyId)
        assertEquals("第一次翻身", edit.uiState.value.value)
        edit.setTitle("第一次坐起来")
        var savedId: Long? = null
        edit.save({ savedId = it }, false)
        repos.awaitMain({ savedId }) { it != null }
        assertEquals(id, savedId)
        assertEquals("第一次坐起来", runBlocking { repos.records.getRecordById(id) }!!.value)

        val delete = editor(id, babyId)
        delete.deleteRecord {}
        assertNull(delete.uiState.value.toString(), repos.awaitMain({ runBlocking { repos.records.getRecordById(id) } }) { it == null })
    }
}
