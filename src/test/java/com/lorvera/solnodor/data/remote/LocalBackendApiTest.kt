package com.lorvera.solnodor.data.remote

import android.app.Activity
import app.diary.DiaryTest
import com.lorvera.solnodor.data.remote.payment.PaymentCallback
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The app's request signing (ApiHelper) without the native signing library, and its Alipay payment
 * without the Alipay app, against the local backend stand-in.
 */
class LocalBackendApiTest : DiaryTest(online = true) {
    @Test
    fun signingUsesAnEmptyKeyWithoutTheNativeLibrary() {
        // Common parameters set to null by the caller drop out, leaving only a and b to sign.
        val params = mutableMapOf<String, Any?>("b" to 2, "a" to "x")
        listOf("sv", "p", "av", "machine", "network", "ts", "req_id").forEach { params[it] = null }
        val expected = MessageDigest.getInstance("SHA-256").digest("a=x&b=2".toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals(expected, repos.helper.signParams(params)["sign"])
    }

    @Test
    fun alipayWithoutTheAlipayAppLeavesTheOrderUnpaid() = runBlocking {
        repos.signUp("alipay")
        val order = repos.api.createVipOrder(mapOf("level" to 1, "nid" to "2")).body()!!
        val orderString = (order["params"] as Map<*, *>)["order_string"] as String
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: String? = null
        PaymentManager(activity).payWithAlipay(activity, orderString, object : PaymentCallback {
            override fun onSuccess(transactionId: String) { result = "paid" }
            override fun onCancel() { result = "cancelled" }
            override fun onError(errorCode: Int, message: String) { result = message }
        })
        assertTrue(repos.awaitMain({ result }) { it != null }!!.startsWith("Alipay failed"))
        assertEquals(false, repos.api.verifyVipOrder(mapOf("order_id" to order["order_id"]!!)).body()!!["paid"])
    }
}
