package com.lorvera.solnodor.data.remote

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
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
import java.awt.image.BufferedImage
import java.io.File
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * RecordRepository and SyncManager, wired as SwitchingProvider wires them, over an in-memory
 * AppDatabase and the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordSyncTest {
    private lateinit var context: Context
    private lateinit var session: UserSessionManager
    private lateinit var helper: ApiHelper
    private lateinit var auth: DualTokenAuthManager
    private lateinit var api: ApiService
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun setUp() {
        LocalBackend.start()
        context = ApplicationProvider.getApplicationContext()
        session = UserSessionManager(context, database())
        helper = ApiHelper(context, MachineIdGenerator(context))
        auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        api = Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        runBlocking {
            val login = api.emailRegister(mapOf("email" to "sync${System.nanoTime()}@example.com", "password" to "secret1", "password_confirmation" to "secret1"))
            auth.handleLoginResponse(login.body()!!, MachineIdGenerator(context).getMachineId(), "email")
        }
    }

    @After
    fun close() = databases.forEach { it.close() }

    private fun database() = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().build().also { databases += it }

    /** One device, started after sign-in: its own database and the repositories over it. */
    private fun repository(db: AppDatabase): RecordRepository {
        val session = UserSessionManager(context, db)
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        val vip = VipLimitManager(session, db.recordDao(), babies, UserRepository(api, helper, session, auth, MachineIdGenerator(context)))
        val images = ImageCompressor(context, vip)
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), images, AuthenticationHelper(helper), BackupCoordinator()
        )
        return RecordRepository(
            db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
            MediaManager(context, db.recordDao(), vip, images), babies
        )
    }

    @Test
    fun aRecordIsSavedReadBackAndAnEditWaitsForUpload() = runBlocking {
        val db = database()
        val records = repository(db)
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val id = records.createRecord(babyId = 7, type = 9, startAt = at, note = "第一次翻身")
        assertEquals(listOf("第一次翻身"), records.getRecordsForBaby(7).first().map { it.note })

        // A voice note keeps its duration where the timeline reads it.
        val voice = records.insertRecord(RecordEntity(babyId = 7, recordTypeId = 15, startAt = at, processedPath = "/a.m4a", metadata = """{"duration":42}"""))
        assertEquals("""{"duration":42}""", records.getRecordById(voice)!!.metadata)

        // Once on the server, an edit puts the record back into the upload set.
        db.recordDao().markCreatedAsSynced(id, 901, at)
        assertTrue(db.recordDao().getUnsyncedUpdates().isEmpty())
        records.updateRecord(records.getRecordById(id)!!.copy(note = "翻身了"))
        assertEquals(listOf(id), db.recordDao().getUnsyncedUpdates().map { it.id })
    }

    /** A baby created on the server: its server id. */
    private suspend fun serverBaby(): Long {
        val created = api.createBaby(AuthenticationHelper(helper).buildAuthenticatedRequestBody(
            mapOf("babies" to listOf(mapOf("name" to "Noa", "gender" to "1")))
        )).body()!!["ids"] as List<*>
        return (created[0] as Number).toLong()
    }

    @Test
    fun aRecordSyncedUpComesDownOnAnotherDevice() = runBlocking {
        val serverBabyId = serverBaby()
        val phone = database()
        val phoneBaby = phone.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa", serverId = serverBabyId))
        val onPhone = repository(phone)
        val id = onPhone.createRecord(babyId = phoneBaby, type = 9, startAt = Instant.parse("2024-05-01T08:30:00Z"), note = "first steps")
        onPhone.syncUp(phoneBaby).getOrThrow()
        val serverId = onPhone.getRecordById(id)!!.serverId
        assertTrue(serverId > 0)

        onPhone.updateRecord(onPhone.getRecordById(id)!!.copy(note = "first steps, alone"))
        onPhone.syncUp(phoneBaby).getOrThrow()
        assertTrue(phone.recordDao().getUnsyncedUpdates().isEmpty())

        val tablet = database()
        val tabletBaby = tablet.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa", serverId = serverBabyId))
        val onTablet = repository(tablet)
        onTablet.syncRecords(tabletBaby).getOrThrow()
        val back = onTablet.getRecordsForBaby(tabletBaby).first().single()
        assertEquals(serverId, back.serverId)
        assertEquals("first steps, alone", back.note)
        assertEquals(Instant.parse("2024-05-01T08:30:00Z"), back.startAt)
    }

    @Test
    fun anImportedPhotoIsBackedUpAndTheServerGetsItsAddress() = runBlocking {
        val serverBabyId = serverBaby()
        val db = database()
        val baby = db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa", serverId = serverBabyId))
        val photo = File(context.filesDir, "IMG_0001.jpg")
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val records = repository(db)
        val id = records.createPhotoRecord(baby, photo.absolutePath, Instant.parse("2024-05-02T10:00:00Z"))
        assertEquals(setOf(photo.absolutePath), records.getImportedMediaPaths(baby))

        records.syncUp(baby).getOrThrow()
        val url = records.getRecordById(id)!!.value!!
        assertTrue(url.startsWith("http"))
        val onServer = api.getRecords(mapOf("baby_id" to serverBabyId)).body()!!.records.single()
        assertEquals(url, onServer.value)
        assertEquals(1, records.getBackupStats(baby).syncedPhotos)
    }
}
