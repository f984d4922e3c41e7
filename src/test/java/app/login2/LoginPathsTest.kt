package app.login2

import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login screen's other paths, driven through MainActivity against the backend stand-in: the terms
 * line opens the agreement on the policy route (J4) and 忘记密码 asks the backend for a reset mail (J5);
 * WeChat sign-in (J6) goes through WXEntryActivity (com.lorvera.solnodor.wxapi.WeChatEntryTest).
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
}
