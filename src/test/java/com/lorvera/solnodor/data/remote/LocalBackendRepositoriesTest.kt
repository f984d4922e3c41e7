package com.lorvera.solnodor.data.remote

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.interceptor.SignedRequestInterceptor
import com.lorvera.solnodor.push.PushVendorType
import com.lorvera.solnodor.push.VendorPushManager
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.OrderRepository
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.PushRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VipRepository
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
 * The app's repositories over its own network stack (token refresh and signing interceptors, as
 * SwitchingProvider wires them) against the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalBackendRepositoriesTest {
    private lateinit var backend: LocalBackend
    private lateinit var db: AppDatabase
    private lateinit var session: UserSessionManager
    private lateinit var helper: ApiHelper
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        session = UserSessionManager(context, db)
        helper = ApiHelper(context, MachineIdGenerator(context))
        val auth = DualTokenAuthManager(session, helper)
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
            val machineId = MachineIdGenerator(context).getMachineId()
            val email = "repo${System.nanoTime()}@example.com"
            val login = api.emailRegister(mapOf("email" to email, "password" to "secret1", "password_confirmation" to "secret1"))
            auth.handleLoginResponse(login.body()!!, machineId, "email")
        }
    }

    @After
    fun close() = db.close()

    /** A baby created on the server and stored locally with its server id: (local id, server id). */
    private suspend fun baby(name: String): Pair<Long, Long> {
        val created = api.createBaby(AuthenticationHelper(helper).buildAuthenticatedRequestBody(
            mapOf("babies" to listOf(mapOf("name" to name, "gender" to "1")))
        )).body()!!["ids"] as List<*>
        val serverBabyId = (created[0] as Number).toLong()
        return db.babyDao().insert(BabyEntity(userId = session.getUserId(), name = name, serverId = serverBabyId)) to serverBabyId
    }

    @Test
    fun vipOrderStaysUnpaidAndAnExpiredTokenIsRefreshed() = runBlocking {
        assertTrue(session.hasDualTokens())
        val vip = VipRepository(api, session, helper)
        val params = vip.createOrder(1, 1).getOrThrow()
        assertTrue(params.containsKey("prepayid"))

        val before = session.getAccessToken()
        backend.expireAccessTokens()
        // The 401 goes through DualTokenAuthManager's /v2/refresh_token and the call is retried.
        val orders = vip.fetchOrderHistory().getOrThrow()
        assertEquals(listOf(null), orders.map { it.paidAt })
        assertNotEquals(before, session.getAccessToken())
        vip.refreshVipStatus()
        assertEquals(0L, session.getVipLevel())
    }

    @Test
    fun aBigDaySavedInTheAppReachesTheBackendAndComesBack() = runBlocking {
        val (localBabyId, serverBabyId) = baby("Noa")

        val bigDays = BigDayRepository(db.bigDayDao(), db.babyDao(), api, helper, session)
        bigDays.saveBigDay(localBabyId, LocalDate.of(2025, 6, 1), "First steps").getOrThrow()
        val saved = bigDays.getBigDayByDate(localBabyId, LocalDate.of(2025, 6, 1))!!
        assertTrue(saved.serverId > 0)

        val back = api.getBigDays(mapOf("baby_id" to serverBabyId)).body()!!.bigDays.single()
        assertEquals("First steps", back.title)
        assertEquals(saved.serverId, back.id)
        // Read the way BigDayRepository.syncDown reads it.
        assertEquals(LocalDate.of(2025, 6, 1), ZonedDateTime.parse(back.bigDate).withZoneSameInstant(ZoneOffset.UTC).toLocalDate())
    }

    @Test
    fun aPushTokenIsRegisteredWithItsVendorAndUnregistered() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // No vendor push service on this host: init finds none and leaves the token unset.
        VendorPushManager.init(context)
        assertEquals(PushVendorType.NONE, VendorPushManager.detectVendor())
        // What HuaweiPushService.onNewToken hands over.
        VendorPushManager.onReceiveToken(context, PushVendorType.HUAWEI, "hms-token-1")
        val push = PushRepository(context, api, session)
        push.syncPushTokenToServer().getOrThrow()
        assertEquals("huawei", backend.deviceVendor("hms-token-1"))
        push.unregisterPushToken().getOrThrow()
        assertNull(backend.deviceVendor("hms-token-1"))
    }

    @Test
    fun aBookOrderStaysUnpaidAndItsTrackingComesBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (localBabyId, _) = baby("Ivy")
        val babies = CurrentBabyManager(context, session) { db.babyDao() }
        babies.setCurrentBabyId(localBabyId)
        val print = PrintRepository(api, session, helper, babies, db.babyDao())
        val bookId = print.createEmptyDraft(localBabyId, "Year one", "2025-01-01", "2025-12-31").getOrThrow()
        val book = listOf<Pair<Any, Any>>(bookId to 1)
        val prices = print.getPrice(book, 1, 2, 3, "P", "C", "A", "Li", "123", "Road 1", 0).getOrThrow()
        assertEquals(78.0, prices.totalFee, 0.0)
        val order = print.createOrder(book, "Li", "123", 1, 2, 3, "P", "C", "A", "Road 1").getOrThrow()

        val orders = OrderRepository(api, session, babies, db.babyDao())
        orders.syncOrders().getOrThrow()
        val bookOrder = orders.orders.value.single()
        assertEquals(0, bookOrder.status)
        assertTrue(orders.getLogisticInfo(bookOrder.id).isFailure)

        backend.markPaid((order["order_id"] as Number).toLong())
        backend.shipBookOrder(bookOrder.id, "SF", "SF1001", "Picked up")
        orders.syncOrders().getOrThrow()
        assertEquals("SF1001", orders.orders.value.single().deliveryCode)
        assertEquals(listOf("Picked up"), orders.getLogisticInfo(bookOrder.id).getOrThrow().map { it.status })
    }
}
