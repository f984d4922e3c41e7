package com.lorvera.solnodor.wxapi

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * WeChat's answers (J6, J33, J60), sent as WeChat sends them (the SDK's own sender, to the app's
 * <package>.wxapi activity) and opened as Android opens them: a sign-in code reaches WeChatManager and the
 * backend's WeChat login, whose refusal the login screen shows, and a cancelled sign-in shows as such; pay answers reach the payment callback,
 * and a success leaves the VIP order unpaid (only a test's markPaid pays).
 */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest : AppDriver() {
    private fun weChatAnswers(resp: BaseResp, entry: String) {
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
        settle()
        assertTrue(opened.isFinishing)
    }

    @Test
    fun aSignInCodeReachesTheBackendsWeChatLoginWhoseRefusalShows() {
        start()
        // Without WeChat on the device the login screen offers no WeChat button.
        assertFalse(texts().toString(), "微信一键登录" in texts())
        weChatAnswers(SendAuth.Resp().apply { code = "auth-code" }, "WXEntryActivity")
        assertTrue(texts().toString(), "WeChat sign-in is not available on this server" in texts())
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, "WXEntryActivity")
        assertTrue(texts().toString(), "登录已取消" in texts())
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
