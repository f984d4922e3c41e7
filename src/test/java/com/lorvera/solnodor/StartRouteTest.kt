package com.lorvera.solnodor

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
import com.lorvera.solnodor.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The start route AppNavigation picks from the session (issue 7), with MainActivity started as the program
 * starts it and the login screen used as a user uses it, against the backend stand-in (issue 5): logged out
 * shows the email login screen, a new user signs up there and goes on to onboarding, a returning user logs in
 * to the main screen and its tabs; the quick-record and quick-import intents reach the main screen once.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class StartRouteTest {
    companion object {
        // The app's graph builds its Retrofit when the Application is created, before @Before runs.
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    private lateinit var activity: MainActivity

    private val root get() = AppStart.findComposeRoot(activity.window.decorView)!!

    private fun start(action: String? = null) {
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        action?.let { intent.action = "com.lorvera.solnodor.action.$it" }
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
    }

    /** Lets the backend's replies come back to the main looper; the layout pass is asked for explicitly. */
    private fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        root.measureAndLayoutForTest()
    }

    private fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** The action of the node showing [text], or of its nearest parent that has one. */
    private fun <T : Function<Boolean>> action(text: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T =
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .let { node -> generateSequence(node) { it.parent }.first { key in it.config } }.config[key].action!!

    private fun click(text: String) {
        action(text, SemanticsActions.OnClick)()
        settle()
    }

    private fun type(label: String, value: String) {
        action(label, SemanticsActions.SetText)(AnnotatedString(value))
        settle(2)
    }

    private fun agreeToTerms() {
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(2)
    }

    private fun register(email: String) {
        val connection = URL(System.getProperty(LocalBackend.BASE_URL_SETTING) + "v2/email_register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.write("email=$email&password=secret1&password_confirmation=secret1".toByteArray())
        assertTrue(connection.responseCode == 200)
    }

    private fun logIn(email: String) {
        register(email)
        start()
        type("邮箱", email)
        type("密码", "secret1")
        agreeToTerms()
        click("登录")
        settle(30)
    }

    @Test
    fun aLoggedOutStartShowsTheLoginScreen() {
        start()
        val screen = texts()
        assertTrue(screen.toString(), "邮箱登录" in screen && "登录" in screen && "没有账号？注册" in screen)
    }

    @Test
    fun aNewUserSignsUpOnTheLoginScreenAndGoesOnToOnboarding() {
        start()
        click("没有账号？注册")
        type("邮箱", "mum@example.org")
        type("密码", "secret1")
        type("确认密码", "secret1")
        agreeToTerms()
        click("注册")
        settle(30)
        assertTrue(texts().toString(), "欢迎来到宝宝成长记" in texts())
        assertTrue(activity.userSessionManager.isNewUser())
    }

    @Test
    fun aReturningUserLogsInByEmailToTheMainScreenAndItsTabs() {
        logIn("dad@example.org")
        assertTrue(texts().toString(), texts().containsAll(listOf("首页", "统计", "成长书", "我的")))
        // Each tab shows its page: stats, growth books, the Me list.
        for ((tab, shown) in listOf("统计" to "健康", "成长书" to "制作第一本成长书", "我的" to "宝宝仪表盘")) {
            click(tab)
            assertTrue(tab + texts(), shown in texts())
        }
    }

    @Test
    fun quickRecordAndQuickImportReachTheMainScreenOnce() {
        logIn("gran@example.org")
        start("QUICK_RECORD")
        // The quick-record dialog opens over the main screen and the request is handled (cleared).
        val dialog = ShadowDialog.getLatestDialog()
        val dialogRoot = AppStart.findComposeRoot(dialog.window!!.decorView)!!
        // The dialog's own window gets its layout pass here too (the paused looper may not have run it yet).
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); dialogRoot.measureAndLayoutForTest() }
        val dialogTexts = nodes(dialogRoot.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        assertTrue(dialogTexts.toString(), "快速录音" in dialogTexts && "首页" in texts())
        assertFalse(activity.quickRecordRequested.value)
        start("QUICK_IMPORT")
        // The quick import opens the photo picker in import mode.
        assertTrue(texts().toString(), "选择照片" in texts() && "导入" in texts())
        assertFalse(activity.quickImportRequested.value)
    }
}
