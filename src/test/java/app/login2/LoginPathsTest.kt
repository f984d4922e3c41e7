package app.login2

import android.webkit.WebView
import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login screen's other paths, driven through MainActivity against the backend stand-in: the terms
 * line opens the agreement and the privacy policy on the policy route, each page's WebView loading its URL and 忘记密码 asks the backend for a reset mail;
 * WeChat sign-in goes through WXEntryActivity (com.lorvera.solnodor.wxapi.WeChatEntryTest).
 */
@RunWith(RobolectricTestRunner::class)
class LoginPathsTest : AppDriver() {
    @Test
    fun theTermsLineOpensTheAgreementPage() {
        start()
        // Each page's WebView loads the screen's own URL.
        for ((link, page) in listOf("《用户协议》" to "service_term.html", "《隐私政策》" to "privacy.html")) {
            click(link)
            assertTrue(texts().toString(), link.trim('《', '》') in texts() && "邮箱登录" !in texts())
            assertEquals("http://www.babyjournal.example/$page", shadowOf(views().filterIsInstance<WebView>().single()).lastLoadedUrl)
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
        }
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
