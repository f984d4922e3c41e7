package app.chart.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorvera.solnodor.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The printed-book orders (route order_history), reached as a user reaches it: logged in with one baby,
 * the 成长书 tab's 订单 button opens 我的订单, whose sync with the backend stand-in ends with no orders.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class OrderHistoryWalkTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    private lateinit var activity: MainActivity

    private val root get() = findComposeRoot(activity.window.decorView)!!

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        root.measureAndLayoutForTest()
    }

    private fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun nodeOf(text: String): SemanticsNode =
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun click(text: String) {
        generateSequence(nodeOf(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun type(label: String, value: String) {
        generateSequence(nodeOf(label)) { it.parent }.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle(2)
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    private fun logIn(email: String) {
        val connection = URL(System.getProperty(LocalBackend.BASE_URL_SETTING) + "v2/email_register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.write("email=$email&password=secret1&password_confirmation=secret1".toByteArray())
        assertTrue(connection.responseCode == 200)
        start()
        type("邮箱", email)
        type("密码", "secret1")
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(2)
        click("登录")
        settle(30)
    }

    @Test
    fun theBookTabsOrdersButtonOpensTheOrderHistory() {
        logIn("orders@example.org")
        click("我的"); click("点击添加宝宝")
        type("宝宝的名字", "小明"); type("出生日期 (yyyy-MM-dd)", "2025-03-01"); click("保存"); settle(20)
        start()
        click("成长书")
        click("订单")
        assertTrue(texts().toString(), texts().containsAll(listOf("我的订单", "暂无订单")))
    }
}
