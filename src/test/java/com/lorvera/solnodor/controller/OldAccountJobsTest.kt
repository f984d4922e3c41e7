package com.lorvera.solnodor.controller

import app.data.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.LocalBackend

/** The previous version's account jobs through its AccountManager's own calls to the backend. */
class OldAccountJobsTest : OldApp() {
    private val account get() = AccountManager.getInstance()
    private val errors = mutableListOf<String>()

    @Subscribe
    fun on(e: event.ErrorEvent) {
        errors += e.message
    }

    @Test
    fun signUpSignOutAndSignInAgain() {
        EventBus.getDefault().register(this)
        val email = signedUp()
        account.signOut()
        assertEquals(0, account.userId)
        account.signIn(email, "wrong-password")
        await { errors.isNotEmpty() }
        assertEquals(listOf("Invalid email or password"), errors)
        assertEquals(0, account.userId)
        account.signIn(email, "password8")
        await { account.email == email }
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun couponsEarnedAndAVipOrderPaidWithAlipayStaysUnpaid() {
        val email = signedUp()
        LocalBackend.start().giveCoupon(email, 10, 100, "分享得券")
        account.fetchCoupons()
        await { account.coupons.isNotEmpty() }
        assertEquals("分享得券" to 10, account.coupons[0].desc to account.coupons[0].discount)
        val vip = start(VipActivity::class.java)
        click(vip.window.decorView, "VIP存储包")
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "支付宝支付 (推荐)")
        await { (account.paymentOrders?.length() ?: 0) > 0 }
        assertTrue(account.paymentOrders.getJSONObject(0).isNull("paid_at"))
        assertEquals(0, account.vipLevel)
    }

    @Test
    fun packAllRecordsWaitsForPaymentAndTheSubscriptionMailChanges() {
        signedUp()
        account.createPackOrder(start(AboutActivity::class.java))
        await { account.packOrder != null }
        assertTrue(account.packOrder.price > 0)
        account.fetchPacks()
        account.changeSubEmail("books@example.com")
        await { account.subEmail == "books@example.com" }
        assertNull(account.packUrl)
    }
}
