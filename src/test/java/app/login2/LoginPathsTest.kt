package app.login2

import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login screen's other paths, driven through MainActivity against the backend stand-in: the terms
 * line opens the agreement on the policy route (J4), 忘记密码 asks the backend for a reset mail (J5),
 * and a WeChat authorisation handed to WeChatManager (as WXEntryActivity would) reaches the backend's
 * WeChat login, whose refusal shows on the screen (J6).
 */
@RunWith(RobolectricTestRunner::class)
class LoginPathsTest : AppDriver() {
    @Test
    fun theTermsLineOpensTheAgreementPage() {
        start()
        click("《用户协议》")
        assertTrue(texts().toString(), "用户协议" in texts() && "邮箱登录" !in texts())
    }

    @Test
    fun forgottenPasswordSendsAResetMail() {
        start()
        type("邮箱", "forgot@example.org")
        click("忘记密码?")
        settle(30)
        assertTrue(texts().toString(), "已发送重置密码邮件，请查收" in texts())
    }

    @Test
    fun aWeChatAuthorisationReachesTheBackendsWeChatLogin() {
        start()
        // Without WeChat on the device the login screen offers no WeChat button.
        assertFalse(texts().toString(), "微信一键登录" in texts())
        val app = ApplicationProvider.getApplicationContext<SolnoDorApp>()
        val weChatManager = SingletonCImpl.getWeChatManagerProvider(app.generatedComponent() as SingletonCImpl).get()
        runBlocking { weChatManager.onLoginSuccess("auth-code") }
        settle(30)
        assertTrue(texts().toString(), "WeChat sign-in is not available on this server" in texts())
    }
}
