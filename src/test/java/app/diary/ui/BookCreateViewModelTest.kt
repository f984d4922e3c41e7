package app.diary.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.TokenRefreshInterceptor
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.BackupCoordinator
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.ImageCompressor
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VideoCompressor
import com.lorvera.solnodor.data.repository.VipLimitManager
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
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
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * The create-book job (route create_book) through BookCreateViewModel against the local backend
 * stand-in: a new book's draft is saved, opened again by its id, and its PDF sample requested.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookCreateViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    private lateinit var session: UserSessionManager
    private lateinit var helper: ApiHelper
    private lateinit var api: ApiService
    private lateinit var babies: CurrentBabyManager
    private lateinit var print: PrintRepository
    private lateinit var records: RecordRepository
    private lateinit var babyRepository: BabyRepository

    @Before
    fun setUp() {
        LocalBackend.start()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        session = UserSessionManager(context, db)
        val machineIds = MachineIdGenerator(context)
        helper = ApiHelper(context, machineIds)
        val auth = DualTokenAuthManager(session, helper)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor(auth))
            .addInterceptor(SignedRequestInterceptor(helper, session))
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        api = Retrofit.Builder().baseUrl(ApiConfig.INSTANCE.getBASE_URL()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val users = UserRepository(api, helper, session, auth, machineIds)
        runBlocking { users.signUp("book${System.nanoTime()}@example.com", "secret1").getOrThrow() }

        babies = CurrentBabyManager(context, session) { db.babyDao() }
        val vip = VipLimitManager(session, db.recordDao(), babies, users)
        val images = ImageCompressor(context, vip)
        val sync = SyncManager(
            context, db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), db.bigDayDao(), api, helper, session,
            UploadManager(context, api, helper, session), VideoCompressor(context), images, AuthenticationHelper(helper), BackupCoordinator()
        )
        records = RecordRepository(
            db.recordDao(), db.babyDao(), db.deletionDao(), db.recordshipDao(), api, helper, session, sync,
            MediaManager(context, db.recordDao(), vip, images), babies
        )
        babyRepository = BabyRepository(db.babyDao(), db.recordDao(), api, helper, session, sync, AuthenticationHelper(helper), babies)
        print = PrintRepository(api, session, helper, babies, db.babyDao())
        runBlocking {
            val created = api.createBaby(AuthenticationHelper(helper).buildAuthenticatedRequestBody(
                mapOf("babies" to listOf(mapOf("name" to "Noa", "gender" to "1")))
            )).body()!!["ids"] as List<*>
            val localId = db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = "Noa", serverId = (created[0] as Number).toLong()))
            babies.setCurrentBabyId(localId)
        }
    }

    @After
    fun close() = db.close()

    private fun viewModel(bookId: Long?) = BookCreateViewModel(
        print, records, babies, babyRepository, session, UploadManager(context, api, helper, session),
        DailyPageRepository(api, helper, session, babies, AuthenticationHelper(helper), babyRepository),
        api, helper, context, AppPreferencesManager(context),
        SavedStateHandle(if (bookId != null) mapOf("bookId" to bookId) else emptyMap())
    )

    /** Runs the main looper (viewModelScope), its clock included, until [done] holds or 10 s pass. */
    private fun awaitState(vm: BookCreateViewModel, done: (CreateBookUiState) -> Boolean): CreateBookUiState {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done(vm.uiState.value)) break
            Thread.sleep(50)
        }
        return vm.uiState.value
    }

    @Test
    fun aSavedBookOpensAgainByItsIdAndItsPdfIsRequested() {
        val first = viewModel(null)
        // The form's field callbacks: 3 title, 4 author, any other kind the preface.
        EditorCallback(first, 3)("Noa的2024")
        EditorCallback(first, 4)("Mama")
        EditorCallback(first, 5)("Hello")
        first.state.update { it.copy(startDate = LocalDate.of(2024, 1, 1), endDate = LocalDate.of(2024, 12, 31), excludedRecordIds = setOf(3L, 7L)) }
        first.onGenerateClicked()
        assertEquals(null, awaitState(first) { it.showLayoutDialog || it.error != null }.error)
        val bookId = first.currentBookId
        assertTrue(bookId > 0)

        val reopened = viewModel(bookId)
        // A book that is not laid out by day takes its range and title from the records (none here):
        // the loaded range stays and a whole calendar year is titled by its year.
        val loaded = awaitState(reopened) { !it.isLoading && !it.isLoadingLayoutStats && it.author == "Mama" }
        assertEquals(null, loaded.error)
        assertEquals(LocalDate.of(2024, 1, 1) to LocalDate.of(2024, 12, 31), loaded.startDate to loaded.endDate)
        assertEquals("宝宝的2024", loaded.title)
        assertEquals("Hello", loaded.preface)
        assertEquals(setOf(3L, 7L), loaded.excludedRecordIds)

        // The make-book dialog's confirm asks for the PDF by email.
        reopened.state.update { it.copy(email = "mama@example.com") }
        reopened.confirmMakeBook()
        val sent = awaitState(reopened) { it.isSuccess || (!it.isSyncing && it.error != null) }
        assertEquals(null, sent.error)
        assertTrue(sent.isSuccess)
        assertTrue(print.printableBooks.value.single { it.id == bookId }.sampleId > 0)
    }

    @Test
    fun anUnsavedBookSwitchesToTheByDayLayoutWithoutAnError() {
        val vm = viewModel(null)
        vm.onStatusCodeChanged(200)
        val state = awaitState(vm) { !it.isLoadingLayoutStats }
        assertEquals(200, state.bookType)
        assertEquals(null, state.error)
    }

    @Test
    fun anUnknownBookIsReportedAsNotFound() {
        val vm = viewModel(987654321L)
        val state = awaitState(vm) { it.error != null }
        assertEquals("Book not found (HTTP 404). It may have been deleted.", state.error)
    }
}
