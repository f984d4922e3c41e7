package com.lorvera.solnodor.data.remote

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lorvera.solnodor.data.remote.payment.PaymentCallback
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import java.net.URL
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

/**
 * The app's ApiService, built as the app builds it (Retrofit, Gson, ApiConfig.BASE_URL), against the
 * local backend stand-in; request bodies come from the app's own ApiHelper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalBackendApiTest {
    private lateinit var backend: LocalBackend
    private lateinit var helper: ApiHelper
    private var token: String? = null

    private val api: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
            }
            .build()
        Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        helper = ApiHelper(context, MachineIdGenerator(context))
    }

    private suspend fun signUp(email: String): Long {
        val reply = api.emailRegister(mapOf("email" to email, "password" to "secret1", "password_confirmation" to "secret1")).body()!!
        token = reply.accessToken
        return reply.user.id
    }

    @Test
    fun settingPointsTheAppAtTheStandIn() {
        assertEquals(backend.baseUrl(), ApiConfig.INSTANCE.getBASE_URL())
        assertEquals(backend.ossEndpoint(), ApiConfig.ossEndpoint("https://image.media-host.example/"))
    }

    @Test
    fun signingUsesAnEmptyKeyWithoutTheNativeLibrary() {
        // Common parameters set to null by the caller drop out, leaving only a and b to sign.
        val params = mutableMapOf<String, Any?>("b" to 2, "a" to "x")
        listOf("sv", "p", "av", "machine", "network", "ts", "req_id").forEach { params[it] = null }
        val expected = MessageDigest.getInstance("SHA-256").digest("a=x&b=2".toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals(expected, helper.signParams(params)["sign"])
    }

    @Test
    fun alipayWithoutTheAlipayAppLeavesTheOrderUnpaid() = runBlocking {
        signUp("alipay@example.com")
        val order = api.createVipOrder(mapOf("level" to 1, "nid" to "2")).body()!!
        val orderString = (order["params"] as Map<*, *>)["order_string"] as String
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: String? = null
        PaymentManager(activity).payWithAlipay(activity, orderString, object : PaymentCallback {
            override fun onSuccess(transactionId: String) { result = "paid" }
            override fun onCancel() { result = "cancelled" }
            override fun onError(errorCode: Int, message: String) { result = message }
        })
        for (i in 0 until 100) {
            if (result != null) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(result!!.startsWith("Alipay failed"))
        assertEquals(false, api.verifyVipOrder(mapOf("order_id" to order["order_id"]!!)).body()!!["paid"])
    }

    @Test
    fun emailLoginTokensAndRefresh() = runBlocking {
        signUp("login@example.com")
        val wrong = api.emailLogin(mapOf("email" to "login@example.com", "password" to "nope")).body()!!
        assertEquals("Invalid email or password", wrong.error)
        assertNotNull(api.emailRegister(mapOf("email" to "login@example.com", "password" to "secret1")).body()!!.error)

        val login = api.emailLogin(mapOf("email" to "login@example.com", "password" to "secret1")).body()!!
        assertNull(login.error)
        assertFalse(login.userStatus!!.isNewUser)
        token = login.accessToken
        assertTrue(api.getProfile(emptyMap()).isSuccessful)

        backend.expireAccessTokens()
        assertEquals(401, api.getProfile(emptyMap()).code())
        val refreshed = api.refreshToken(helper.signParams(mutableMapOf("refresh_token" to login.refreshToken))).body()!!
        assertTrue(refreshed.success)
        token = refreshed.accessToken
        assertEquals("login", api.getProfile(emptyMap()).body()!!.profile.nickname)
        // A refresh token is spent once.
        assertEquals(401, api.refreshToken(mapOf("refresh_token" to login.refreshToken!!)).code())
    }

    @Test
    fun recordsAreStoredListedUpdatedAndDeleted() = runBlocking {
        signUp("records@example.com")
        val babyIds = api.createBaby(helper.buildFormBody(helper.signParams(mutableMapOf(
            "babies" to listOf(mapOf("name" to "Mia", "gender" to "2", "birth" to "2024-03-01"))
        )))).body()!!["ids"] as List<*>
        val babyId = (babyIds[0] as Number).toLong()
        assertEquals("Mia", api.getBabies(emptyMap()).body()!!.babies!!.single().name)

        val records = listOf(
            mapOf("record_type_id" to 2, "recordID" to 1, "value" to "first smile", "start_at" to "2024-04-01T08:00:00Z"),
            mapOf("record_type_id" to 3, "recordID" to 2, "value" to "52 cm")
        )
        val ids = api.createRecords(helper.buildFormBody(helper.signParams(mutableMapOf("baby_id" to babyId, "records" to records))))
            .body()!!["ids"] as List<*>
        assertEquals(2, ids.size)

        val page = api.getRecords(mapOf("baby_id" to babyId)).body()!!
        assertEquals(listOf("first smile", "52 cm"), page.records.map { it.value })
        assertNotNull(page.records[0].startAt)

        val firstId = (ids[0] as Number).toLong()
        api.updateRecords(helper.buildFormBody(helper.signParams(mutableMapOf(
            "baby_id" to babyId, "records" to listOf(mapOf("id" to firstId, "value" to "first laugh"))
        ))))
        val changed = api.getRecords(mapOf("baby_id" to babyId, "from_at" to page.syncAt!!, "from_id" to page.lastId!!)).body()!!
        assertEquals(listOf("first laugh"), changed.records.map { it.value })

        api.createDeletions(helper.buildFormBody(helper.signParams(mutableMapOf(
            "deletions" to listOf(mapOf("id_to_delete" to firstId, "table_id" to 2L))
        ))))
        assertEquals(listOf(firstId), api.getDeletions(mapOf("baby_id" to babyId)).body()!!.deletions.map { it.idToDelete })
        assertEquals(listOf("52 cm"), api.getRecords(mapOf("baby_id" to babyId)).body()!!.records.map { it.value })
        assertTrue(api.getUnbackedRecords(mapOf("baby_id" to babyId)).body()!!.ids.isEmpty())

        // Another account sees none of it.
        signUp("other@example.com")
        assertEquals(422, api.getRecords(mapOf("baby_id" to babyId)).code())
    }

    @Test
    fun ordersStayUnpaidUntilPaid() = runBlocking {
        signUp("vip@example.com")
        val order = api.createVipOrder(mapOf("level" to 1, "nid" to "1")).body()!!
        assertEquals(true, order["success"])
        val orderId = (order["order_id"] as Number).toLong()
        assertNull(api.getPaymentsHistory(emptyMap()).body()!!.orders!!.single().paidAt)
        assertEquals(false, api.verifyVipOrder(mapOf("order_id" to orderId)).body()!!["paid"])
        assertEquals(0L, api.getVipStatus(emptyMap()).body()!!.level)

        backend.markPaid(orderId)
        assertEquals(1L, api.getVipStatus(emptyMap()).body()!!.level)
        assertNotNull(api.getPaymentsHistory(emptyMap()).body()!!.orders!!.single().paidAt)
    }

    @Test
    fun feedbackRepliesAndNotifications() = runBlocking {
        signUp("feedback@example.com")
        val created = api.createFeedback(helper.signParams(mutableMapOf("content" to "Crash on export", "images" to ""))).body()!!
        assertTrue(created.success)
        backend.replyAsAdmin(created.feedback!!.id, "Fixed in the next version")
        assertTrue(api.replyFeedback(created.feedback!!.id, mapOf("content" to "Thanks", "images" to "")).body()!!.success)
        val thread = api.getFeedbacks(emptyMap()).body()!!.feedbacks!!.single()
        assertEquals(listOf(false, true, false), thread.messages.map { it.isAdmin })

        assertNull(api.getNotifications(emptyMap()).body()!!.notification)
        backend.postNotification("New", "Books are here")
        assertEquals("Books are here", api.getNotifications(emptyMap()).body()!!.notification!!.message)
        api.launchInc(mutableMapOf())
        assertEquals(2.0, api.launchInc(mutableMapOf()).body()!!["count"])
    }

    @Test
    fun uploadsReachTheBucketTheTokenPointsAt() = runBlocking {
        signUp("oss@example.com")
        val sts = api.getOssToken(emptyMap()).body()!!
        val endpoint = ApiConfig.ossEndpoint("https://image.media-host.example/")
        val client = OSSClient(ApplicationProvider.getApplicationContext(), endpoint,
            OSSStsTokenCredentialProvider(sts.accessKeyId, sts.accessKeySecret, sts.securityToken), ClientConfiguration())
        client.putObject(PutObjectRequest("diary-bucket", "7photo.jpg", byteArrayOf(1, 2, 3)))
        // UploadManager hands out the endpoint joined with the object key.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL("${endpoint}7photo.jpg").readBytes())
        assertTrue(api.getCanBackup(emptyMap()).body()!!.usage!! > 0)
    }
}
