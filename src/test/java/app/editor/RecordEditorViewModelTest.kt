package app.editor

import android.os.Looper
import app.media.LoadingCounter
import app.media.RecordValidator
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import app.diary.DiaryRepositories
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The record editor's main job: a new diary note (type 9) with a title and a note is saved for
 * the current baby and can be read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordEditorViewModelTest {
    @Test
    fun aNewDiaryNoteIsSavedForTheCurrentBaby() {
        val repos = DiaryRepositories()
        val db = repos.db
        val records = repos.records
        val babyRepository = repos.babyRepository
        val babies = repos.babies
        val session = repos.session
        val babyId = runBlocking { db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa")) }
        babies.setCurrentBabyId(babyId)

        val editor = RecordEditorViewModel(records, babyRepository, babies, RecordValidator(records), LoadingCounter())
        editor.initialize(9, null, babyId, null, false)
        editor.setTitle("第一次笑出声")
        editor.setNote("在妈妈怀里")
        var savedId: Long? = null
        editor.save({ savedId = it }, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (savedId == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNotNull(savedId)
        val saved = runBlocking { records.getRecordById(savedId!!) }!!
        assertEquals(9, saved.recordTypeId)
        assertEquals(babyId, saved.babyId)
        assertEquals("第一次笑出声", saved.value)
        assertEquals("在妈妈怀里", saved.note)
    }
}
