/*
 * Runs the VIP, big day, push, print and order repositories against LocalBackend, using the
 * database, session, signing helper and API from DiaryTest's repos bundle. Each test starts from a
 * fresh sign-up in @Before, so calls carry that account's tokens. The backend handle changes
 * server state between repository calls: it expires tokens, marks orders paid and ships a book,
 * and it also reports device vendors. One test wraps ApiService in a java.lang.reflect.Proxy so a
 * local row can change in the middle of an upload.
 */
package com.lorvera.solnodor.data.remote

import app.diary.DiaryTest
import com.lorvera.solnodor.data.repository.BigDayRepository
import com.lorvera.solnodor.data.repository.OrderRepository
import com.lorvera.solnodor.data.repository.PushRepository
import com.lorvera.solnodor.data.repository.VipRepository
import com.lorvera.solnodor.push.PushVendorType
import com.lorvera.solnodor.push.VendorPushManager
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.backend.LocalBackend

/**
 * The app's repositories over its own network stack (token refresh and signing interceptors, as
 * SwitchingProvider wires them) against the local backend stand-in.
 */
class LocalBackendRepositoriesTest : DiaryTest(online = true) {
    /**
     * Used to change and read server state around the repository calls.
     */
    private val backend = LocalBackend.start()
    private val db = repos.db
    private val session = repos.session
    private val helper = repos.helper
    private val api = repos.api

    @Before
    fun signUp() = repos.signUp("repo")

    @Test
    fun vipOrderStaysUnpaidAndAnExpiredTokenIsRefreshed() = runBlocking {
        assertTrue(session.hasDualTokens())
        val vip = VipRepository(api, session, helper)
        // A prepayid key shows the order exists, and nothing in this test pays it.
        val params = vip.createOrder(1, 1).getOrThrow()
        assertTrue(params.containsKey("prepayid"))

        val before = session.getAccessToken()
        // Only the server side changes. The session still holds the old access token, which is
        // what forces the refresh.
        backend.expireAccessTokens()
        // The 401 goes through DualTokenAuthManager's /v2/refresh_token and the call is retried.
        val orders = vip.fetchOrderHistory().getOrThrow()
        // The single order has a null paidAt because it was never paid.
        assertEquals(listOf(null), orders.map { it.paidAt })
        // The session now holds a new access token, so the refreshed token was stored, not just
        // used for the retry.
        assertNotEquals(before, session.getAccessToken())
        vip.refreshVipStatus()
        // With the order unpaid, the refreshed VIP level is 0.
        assertEquals(0L, session.getVipLevel())
    }

    @Test
    fun aBigDaySavedInTheAppReachesTheBackendAndComesBack() = runBlocking {
        // serverBaby returns both the local row id and the backend id. Big days are saved by local
        // id and read from the server by server id.
        val (localBabyId, serverBabyId) = repos.serverBaby("Noa")

        val bigDays = repos.bigDays
        bigDays.saveBigDay(localBabyId, LocalDate.of(2025, 6, 1), "First steps").getOrThrow()
        val saved = bigDays.getBigDayByDate(localBabyId, LocalDate.of(2025, 6, 1))!!
        // A positive serverId right after saveBigDay returns shows the upload finished inside that
        // call.
        assertTrue(saved.serverId > 0)

        val back = api.getBigDays(mapOf("baby_id" to serverBabyId)).body()!!.bigDays.single()
        assertEquals("First steps", back.title)
        assertEquals(saved.serverId, back.id)
        // Read the way BigDayRepository.syncDown reads it.
        assertEquals(LocalDate.of(2025, 6, 1), ZonedDateTime.parse(back.bigDate).withZoneSameInstant(ZoneOffset.UTC).toLocalDate())

        // Renamed again while the rename's upload is on its way: the later title stays and goes up next.
        val renaming = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            if (method.name == "updateBigDays") runBlocking { db.bigDayDao().update(saved.copy(title = "First words", updatedAt = null)) }
            // Other methods go straight to the real api, and updateBigDays also continues after
            // its local edit. orEmpty covers methods with no parameters, for which the proxy
            // passes null args.
            method.invoke(api, *args.orEmpty())
        } as ApiService
        // Saving the title "First step" here calls updateBigDays, and during that call the proxy
        // renames the row to "First words" with updatedAt cleared.
        BigDayRepository(db.bigDayDao(), db.babyDao(), renaming, helper, session).saveBigDay(localBabyId, LocalDate.of(2025, 6, 1), "First step").getOrThrow()
        // The upload's success did not overwrite the newer local title.
        assertEquals("First words", bigDays.getBigDayByDate(localBabyId, LocalDate.of(2025, 6, 1))!!.title)
        // A sync through the unwrapped repository sends that remaining edit, so the server then
        // returns "First words".
        bigDays.syncBigDays(localBabyId)
        assertEquals("First words", api.getBigDays(mapOf("baby_id" to serverBabyId)).body()!!.bigDays.single().title)
    }

    @Test
    fun aPushTokenIsRegisteredWithItsVendorAndUnregistered() = runBlocking {
        val context = repos.context
        // No vendor push service on this host: init finds none and leaves the token unset.
        VendorPushManager.init(context)
        assertEquals(PushVendorType.NONE, VendorPushManager.detectVendor())
        // What HuaweiPushService.onNewToken hands over.
        VendorPushManager.onReceiveToken(context, PushVendorType.HUAWEI, "hms-token-1")
        val push = PushRepository(context, api, session)
        // syncPushTokenToServer sends the token handed over above, and the backend records the
        // vendor under its lowercase name.
        push.syncPushTokenToServer().getOrThrow()
        assertEquals("huawei", backend.deviceVendor("hms-token-1"))
        push.unregisterPushToken().getOrThrow()
        // After unregistering, the backend has no vendor for the token, so deviceVendor returns
        // null.
        assertNull(backend.deviceVendor("hms-token-1"))
    }

    @Test
    fun aBookOrderStaysUnpaidAndItsTrackingComesBack() = runBlocking {
        val (localBabyId, _) = repos.serverBaby("Ivy")
        val print = repos.print
        val bookId = print.createEmptyDraft(localBabyId, "Year one", "2025-01-01", "2025-12-31").getOrThrow()
        // getPrice and createOrder take the book list as pairs; here there is one pair of the
        // draft id and 1.
        val book = listOf<Pair<Any, Any>>(bookId to 1)
        val prices = print.getPrice(book, 1, 2, 3, "P", "C", "A", "Li", "123", "Road 1", 0).getOrThrow()
        // 78.0 is the backend's total for this one-book order, and the delta of 0.0 requires an
        // exact match.
        assertEquals(78.0, prices.totalFee, 0.0)
        val order = print.createOrder(book, "Li", "123", 1, 2, 3, "P", "C", "A", "Road 1").getOrThrow()

        val orders = OrderRepository(api, session, repos.babies, db.babyDao())
        orders.syncOrders().getOrThrow()
        // The sync lists exactly one order, the book order, with status 0 while it is unpaid.
        val bookOrder = orders.orders.value.single()
        assertEquals(0, bookOrder.status)
        // Before shipping there is no tracking, so the lookup returns a failed Result rather than
        // throwing.
        assertTrue(orders.getLogisticInfo(bookOrder.id).isFailure)

        // The order id from the map is a Number of unknown type, so it is widened to Long.
        backend.markPaid((order["order_id"] as Number).toLong())
        backend.shipBookOrder(bookOrder.id, "SF", "SF1001", "Picked up")
        // A second sync picks up the delivery code that shipBookOrder set.
        orders.syncOrders().getOrThrow()
        assertEquals("SF1001", orders.orders.value.single().deliveryCode)
        assertEquals(listOf("Picked up"), orders.getLogisticInfo(bookOrder.id).getOrThrow().map { it.status })
    }
}
