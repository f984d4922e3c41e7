package com.lorvera.solnodor.wxapi

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.media.RequestDeduplicator
import com.lorvera.solnodor.AppDriver
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * WeChat's answers, sent as WeChat sends them (the SDK's own sender, to the app's
 * <package>.wxapi activity) and opened as Android opens them: a sign-in code reaches WeChatManager and the
 * backend's WeChat login, which signs its WeChat user in, and a cancelled sign-in shows as such; 微信登录管理
 * binds, lists and unbinds WeChat on an email account (calls of one request that overlap share its result); pay answers reach the payment callback,
 * and a success leaves the VIP order unpaid (only a test's markPaid pays).
 */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest : AppDriver() {
    private fun weChatAnswers(resp: BaseResp, entry: String, rounds: Int = 30) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "${app.packageName}.wxapi.$entry"
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        val intent = shadowOf(app).nextStartedActivity
        // WeChat opens it from its own process: the manifest must list it exported.
        assertTrue(app.packageManager.getActivityInfo(intent.component!!, 0).exported)
        val opened = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        settle(rounds)
        assertTrue(opened.isFinishing)
    }

    @Test
    fun aSignInCodeSignsANewUserInAndLaterTheSameUserAgain() {
        start()
        // Without WeChat on the device the login screen offers no WeChat button.
        assertFalse(texts().toString(), "微信一键登录" in texts())
        weChatAnswers(SendAuth.Resp().apply { code = "first-code" }, "WXEntryActivity")
        // A new user: signed in, the app goes on to onboarding, as after an email sign-up.
        assertTrue(texts().toString(), "欢迎来到宝宝成长记" in texts())
        val user = activity.userSessionManager.getUserId()
        // Signed out (the session 退出登录 leaves), the same code later signs the same user in again.
        activity.userSessionManager.clearSession()
        start()
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, "WXEntryActivity")
        assertTrue(texts().toString(), "登录已取消" in texts())
        weChatAnswers(SendAuth.Resp().apply { code = "first-code" }, "WXEntryActivity")
        assertTrue(texts().toString(), "首页" in texts() && activity.userSessionManager.getUserId() == user)
    }

    @Test
    fun anEmailUserBindsWeChatIsRefusedAnotherUsersAndUnbindsIt() {
        // Another user has signed in with WeChat's code "taken-code".
        post("v2/login", "code=taken-code&provider=wechat")
        // WeChat is on the device, as Android sees it. While it is asked, the account screen's spinner turns: frames
        // follow the test's clock (settle) rather than running ahead of it in every idle.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        logIn("wxbind@example.org")
        click("我的")
        click("账号")
        click("绑定微信登录")
        // The app asks WeChat to sign in; WeChat answers with the other user's code.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component?.packageName)
        weChatAnswers(SendAuth.Resp().apply { code = "taken-code" }, "WXEntryActivity", 1)
        // The refusal shows until the screen's reload clears it, 2 s on.
        settleUntil("This WeChat account is bound to another account")
        assertTrue(texts().toString(), "This WeChat account is bound to another account" in texts())
        click("绑定微信登录")
        shadowOf(app).nextStartedActivity
        weChatAnswers(SendAuth.Resp().apply { code = "own-code" }, "WXEntryActivity")
        clickIcon("刷新")
        assertTrue(texts().toString(), texts().containsAll(listOf("微信用户", "关联账号", "解绑")))
        click("解绑")
        dialog = latestDialog()
        click("解绑")
        dialog = null
        settle()
        // The server's list, fetched again, no longer holds it.
        clickIcon("刷新")
        assertTrue(texts().toString(), "关联账号" !in texts())
    }

    @Test
    fun callsMadeWhileTheSameRequestRunsAllGetItsResult() = runBlocking {
        // The bind, unbind and sign-in requests go through one RequestDeduplicator; overlapping calls with one key wait
        // for the running call's result, however their threads interleave with it.
        val deduplicator = RequestDeduplicator()
        repeat(20000) { i ->
            val results = List(8) { async(Dispatchers.Default) { deduplicator.executeOnce("bind_wechat_$i") { yield(); i } } }.awaitAll()
            assertTrue(results.toString(), results.all { it.getOrNull() == i })
        }
    }

    @Test
    fun payAnswersReachThePaymentCallbackAndTheOrderStaysUnpaid() {
        logIn("wxpay@example.org")
        click("我的")
        click("VIP会员")
        click("微信支付")
        click("立即开通 698.0元/10年")
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, "WXPayEntryActivity")
        assertTrue(texts().toString(), "支付已取消" in texts())
        weChatAnswers(PayResp().apply { prepayId = "local" }, "WXPayEntryActivity")
        assertTrue(texts().toString(), "VIP会员中心" in texts())
    }
}
