package app.login2

import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.util.concurrent.TimeUnit

/**
 * The login screen's other paths, driven through MainActivity against the backend stand-in: the terms
 * line opens the agreement on the policy route (J4), 忘记密码 asks the backend for a reset mail (J5),
 * and a WeChat authorisation handed to WeChatManager (as WXEntryActivity would) reaches the backend's
 * WeChat login, whose refusal shows on the screen (J6).
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class LoginPathsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    private lateinit var activity: MainActivity

    private val root get() = AppStart.findComposeRoot(activity.window.decorView)!!

    private fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
    }

    private fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        root.measureAndLayoutForTest()
    }

    private fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun <T : Function<Boolean>> action(text: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T =
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .let { node -> generateSequence(node) { it.parent }.first { key in it.config } }.config[key].action!!

    private fun click(text: String) {
        action(text, SemanticsActions.OnClick)()
        settle()
    }

    @Test
    fun theTermsLineOpensTheAgreementPage() {
        start()
        click("《用户协议》")
        assertTrue(texts().toString(), "用户协议" in texts() && "邮箱登录" !in texts())
    }

    @Test
    fun forgottenPasswordSendsAResetMail() {
        start()
        action("邮箱", SemanticsActions.SetText)(AnnotatedString("forgot@example.org"))
        settle(2)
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
