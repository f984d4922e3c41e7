package app.account.screens

import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.ui.MainActivity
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
 * The 我的 tab's jobs walked as a user walks them through MainActivity, logged in against the backend
 * stand-in with one baby: the current-baby card (J27), 账号 (J28), 宝宝仪表盘 (J21), 设置 > 关于我们's
 * migration re-run offered (J30), 设置 > 备份恢复 (J31).
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class MeTabJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    private lateinit var activity: MainActivity

    private var root: ViewRootForTest? = null

    private fun shown(): ViewRootForTest = root ?: AppStart.findComposeRoot(activity.window.decorView)!!

    private fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
    }

    private fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        shown().measureAndLayoutForTest()
    }

    private fun nodes(node: SemanticsNode = shown().semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun <T : Function<Boolean>> action(text: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T =
        nodes().let { all -> all.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: all.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true } }
            .let { node -> generateSequence(node) { it.parent }.first { key in it.config } }.config[key].action!!

    private fun click(text: String) {
        action(text, SemanticsActions.OnClick)()
        settle()
    }

    private fun type(label: String, value: String) {
        action(label, SemanticsActions.SetText)(AnnotatedString(value))
        settle(2)
    }

    /** A registered user logged in by email, with one baby 小明 added from the 我的 tab; ends on the 我的 tab. */
    private fun logInWithBaby(email: String) {
        val connection = URL(System.getProperty(LocalBackend.BASE_URL_SETTING) + "v2/email_register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.write("email=$email&password=secret1&password_confirmation=secret1".toByteArray())
        assertTrue(connection.responseCode == 200)
        start()
        // Now and then the first login here is left on the login screen with its fields empty (cause not
        // found); the user types it in again.
        repeat(3) {
            if ("我的" in texts()) return@repeat
            type("邮箱", email)
            type("密码", "secret1")
            nodes().first { SemanticsProperties.ToggleableState in it.config }
                .takeIf { it.config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.Off }
                ?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            settle(2)
            click("登录")
            // The login reply comes from the stand-in's thread: wait for the main screen.
            val end = System.currentTimeMillis() + 10_000
            while ("我的" !in texts() && System.currentTimeMillis() < end) settle(1)
        }
        assertTrue(texts().toString(), "我的" in texts())
        click("我的")
        click("点击添加宝宝")
        type("宝宝的名字", "小明")
        type("出生日期 (yyyy-MM-dd)", "2025-03-01")
        click("保存")
        settle(20)
        start()
        click("我的")
    }

    @Test
    fun theMeCardShowsTheCurrentBaby() {
        logInWithBaby("card@example.org")
        // The drawer lists 小明 too; the card is the second 小明 and the add row is gone.
        assertTrue(texts().toString(), texts().count { it == "小明" } >= 2 && "点击添加宝宝" !in texts())
    }

    @Test
    fun accountOpensTheAccountScreenAndDeletingTheAccountReturnsToLogin() {
        logInWithBaby("account@example.org")
        click("账号")
        assertTrue(texts().toString(), "账号与绑定" in texts() && "注销账号" in texts())
        click("注销账号")
        root = AppStart.findComposeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        click("确认注销")
        root = null
        settle(30)
        assertTrue(texts().toString(), "邮箱登录" in texts())
    }

    @Test
    fun theBabyDashboardListsTheBabies() {
        logInWithBaby("list@example.org")
        click("宝宝仪表盘")
        assertTrue(texts().toString(), texts().containsAll(listOf("宝宝列表", "小明", "2025-03-01")))
    }

    @Test
    fun fiveTapsOnTheVersionOfferTheMigrationReRun() {
        logInWithBaby("about@example.org")
        click("设置")
        click("关于我们")
        repeat(5) { click("版本") }
        click("重置并迁移数据")
        root = AppStart.findComposeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts().toString(), "确定" in texts() && "取消" in texts())
    }

    @Test
    fun aManualBackupRunsToTheEnd() {
        logInWithBaby("backup@example.org")
        click("设置")
        click("备份恢复")
        click("立即备份")
        settle(30)
        assertTrue(texts().toString(), "备份完成" in texts() && texts().none { it.startsWith("Error") })
    }
}
