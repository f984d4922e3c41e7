package app.baby

import android.content.Intent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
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
 * 首页's [+] button (J9) as a user uses it, through MainActivity against the backend stand-in: a tap opens
 * "你想记录什么？" and a type opens its editor; a long press switches fast photo mode, after which a tap
 * opens the photo import; the home page (J8) is titled with the current baby. The sheet's first-time
 * audio tip is a Compose Popup, whose per-frame position poll never lets Robolectric's looper go idle,
 * so the tip is marked as seen first.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class HomeAddButtonTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    private lateinit var activity: MainActivity
    private val prefs get() = AppPreferencesManager(ApplicationProvider.getApplicationContext())

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private val root get() = composeRoot(activity.window.decorView)!!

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

    private fun texts(from: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode) =
        nodes(from).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun clickable(node: SemanticsNode) = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }

    private fun click(text: String, from: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode) {
        clickable(nodes(from).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
            .config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun type(label: String, value: String) {
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle(2)
    }

    private fun addButton() = clickable(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("添加记录") == true })

    private fun logInWithABaby(email: String) {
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
        // The login reply comes from the stand-in's thread: wait for the main screen.
        val end = System.currentTimeMillis() + 20_000
        while ("我的" !in texts() && System.currentTimeMillis() < end) settle(1)
        click("我的")
        click("点击添加宝宝")
        type("宝宝的名字", "小明")
        type("出生日期 (yyyy-MM-dd)", "2025-03-01")
        click("保存")
    }

    @Test
    fun theAddButtonOpensTheRecordPanelAndALongPressSwitchesFastPhotoMode() {
        logInWithABaby("panel@example.org")
        prefs.setHasShownAudioHint(true)
        start()
        addButton().config[SemanticsActions.OnClick].action!!()
        settle()
        val sheet = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(sheet).toString(), "你想记录什么？" in texts(sheet) && "照片/视频" in texts(sheet))
        click("记录", sheet)
        assertTrue(texts().toString(), "保存" in texts() && "首页" !in texts())

        start()
        addButton().config[SemanticsActions.OnLongClick].action!!()
        settle()
        assertTrue(prefs.getFabQuickMode())
        addButton().config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(texts().toString(), "选择照片" in texts() && "导入" in texts())
    }

    @Test
    fun aNoteSavedInTheEditorRegroupsTheHomeTimelineTitledWithTheBaby() {
        logInWithABaby("timeline@example.org")
        prefs.setHasShownAudioHint(true)
        start()
        assertTrue(texts().toString(), "小明" in texts().take(3))
        val today = java.time.LocalDate.now().let { "${it.year}年${it.monthValue}月" }
        assertTrue(texts().toString(), texts().none { it.startsWith(today) })
        addButton().config[SemanticsActions.OnClick].action!!()
        settle()
        click("记录", composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The editor's first field is the title (under its 标题 heading).
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("第一次翻身"))
        settle(2)
        click("保存")
        settle(30)
        // Back on 首页, the timeline has regrouped with today's record.
        assertTrue(texts().toString(), "首页" in texts() && texts().any { it.startsWith(today) })
    }
}
