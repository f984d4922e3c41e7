package app.media

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.repository.AuthenticationHelper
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
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The editor's pre-save check of a weight against the baby's previous weight record, read back
 * through RecordRepository from an in-memory AppDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordValidatorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun validator(): RecordValidator {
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
        return RecordValidator(records)
    }

    @Test
    fun aWeightMoreThanTenPercentBelowThePreviousOneIsFlagged() = runBlocking {
        val before = Instant.parse("2024-05-01T08:00:00Z")
        db.recordDao().insert(RecordEntity(babyId = 3, recordTypeId = 7, startAt = before, value = "8.0"))
        val validator = validator()

        val drop = validator.validateRecord(3, 7, before.plus(Duration.ofDays(10)), null, "7.0", null, -1L)
        assertEquals(listOf(ValidationWarning("体重比上次记录少了 1kg (上次 8kg)，请确认是否正确", ValidationWarning.Severity.MEDIUM)), drop)

        // +0.3 kg in 10 days (0.9 kg a month) is within the 2 kg limit below 10 kg: no warning.
        assertEquals(emptyList<ValidationWarning>(), validator.validateRecord(3, 7, before.plus(Duration.ofDays(10)), null, "8.3", null, -1L))
        // An unparsable weight gives no weight warning at all.
        assertNull(validator.validateWeight(3, "abc", before.plus(Duration.ofDays(10)), -1L))
    }
}
