package app.editor

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.LoadingCounter
import app.media.RecordValidator
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BackupCoordinator
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VipLimitManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The record editor's main job: a new diary note (type 9) with a title and a note is saved for
 * the current baby and can be read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordEditorViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun aNewDiaryNoteIsSavedForTheCurrentBaby() {
        val session = UserSessionManager(context, db)
        val helper = ApiHelper(context, MachineIdGenerator(context))
        val auth = DualTokenAuthManager(session, helper)
        val api = Retrofit.Builder().baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        val vip = VipLimitManager(session, db.recordDao(), babies, UserRepository(api, helper, session, auth, MachineIdGenerator(context)))
        val images = ImageCompressor(context, vip)
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), images, AuthenticationHelper(helper), BackupCoordinator()
        )
        val records = RecordRepository(
            db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
            MediaManager(context, db.recordDao(), vip, images), babies
        )
        val babyRepository = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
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
