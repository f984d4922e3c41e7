package app.editor

import app.diary.DiaryTest
import app.media.LoadingCounter
import app.media.RecordValidator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A record saved, edited and deleted through the editor's view model: a new diary note (type 9) with a title and a note is saved for the
 * current baby; opened again with its id, the editor loads it, saves a changed title over it, and 删除记录
 * deletes it.
 */
class RecordEditAndDeleteTest : DiaryTest() {
    private fun editor(recordId: Long?, babyId: Long) =
        RecordEditorViewModel(repos.records, repos.babyRepository, repos.babies, RecordValidator(repos.records), LoadingCounter()).also { editor ->
            editor.initialize(9, recordId, babyId, null, false)
            if (recordId != null) repos.awaitMain<String>({ editor.uiState.value.value }) { title -> title.isNotEmpty() }
        }

    private fun RecordEditorViewModel.saved(): Long? {
        var savedId: Long? = null
        save({ savedId = it }, false)
        return repos.awaitMain({ savedId }) { it != null }
    }

    @Test
    fun aNoteIsSavedEditedThenDeleted() {
        val babyId = repos.baby()
        val create = editor(null, babyId)
        create.setTitle("第一次翻身")
        create.setNote("在妈妈怀里")
        val id = create.saved()!!
        val saved = runBlocking { repos.records.getRecordById(id) }!!
        assertEquals(9, saved.recordTypeId)
        assertEquals(babyId, saved.babyId)
        assertEquals("第一次翻身", saved.value)
        assertEquals("在妈妈怀里", saved.note)

        val edit = editor(id, babyId)
        assertEquals("第一次翻身", edit.uiState.value.value)
        edit.setTitle("第一次坐起来")
        assertEquals(id, edit.saved())
        assertEquals("第一次坐起来", runBlocking { repos.records.getRecordById(id) }!!.value)

        val delete = editor(id, babyId)
        delete.deleteRecord {}
        assertNull(delete.uiState.value.toString(), repos.awaitMain({ runBlocking { repos.records.getRecordById(id) } }) { it == null })
    }
}
