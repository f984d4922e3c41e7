package com.lorvera.solnodor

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
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.diary.ui2.HomeViewModel
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * What the tests that drive MainActivity share: the program started as Android starts it, against the
 * backend stand-in, its Compose semantics tree read and its controls used as a user uses them.
 */
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
abstract class AppDriver {
    companion object {
        // The app's graph builds its Retrofit when the Application is created, before @Before runs.
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    protected lateinit var activity: MainActivity

    /** A dialog's root, when a test reads and taps a dialog rather than the activity's screen. */
    protected var dialog: ViewRootForTest? = null

    protected val root: ViewRootForTest get() = dialog ?: AppStart.findComposeRoot(activity.window.decorView)!!

    /** The root of the dialog shown last. */
    protected fun latestDialog(): ViewRootForTest = AppStart.findComposeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!

    protected fun start(action: String? = null) {
        // 首页's first-time tips (audio, 时光放映机, baby switch) are Compose Popups, whose per-frame position poll never
        // lets Robolectric's looper go idle: they are marked as seen, as dismissing them does.
        AppPreferencesManager(ApplicationProvider.getApplicationContext()).run { setHasShownAudioHint(true); setHasShownSlideshowHint(true); setHasShownBabySwitchHint(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        action?.let { intent.action = "com.lorvera.solnodor.action.$it" }
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
    }

    /** Lets the backend's replies come back to the main looper; the layout pass is asked for explicitly. */
    protected fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        root.measureAndLayoutForTest()
    }

    protected fun nodes(node: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    protected fun texts(from: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode) =
        nodes(from).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** The action of the node showing [text] (else the first whose text starts with it), or of its nearest parent that has one. */
    protected fun <T : Function<Boolean>> action(
        text: String,
        key: SemanticsPropertyKey<AccessibilityAction<T>>,
        from: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode,
    ): T = nodes(from).let { all ->
        all.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: all.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true }
    }.let { node -> generateSequence(node) { it.parent }.first { key in it.config } }.config[key].action!!

    protected fun click(text: String, from: SemanticsNode = root.semanticsOwner.unmergedRootSemanticsNode) {
        action(text, SemanticsActions.OnClick, from)()
        settle()
    }

    /** The clickable control whose content description holds [description] (an icon button). */
    protected fun icon(description: String) =
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }

    protected fun clickIcon(description: String) {
        icon(description).config[SemanticsActions.OnClick].action!!()
        settle()
    }

    protected fun type(label: String, value: String) {
        action(label, SemanticsActions.SetText)(AnnotatedString(value))
        settle(2)
    }

    protected fun agreeToTerms() {
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(2)
    }

    /** A form POST to the backend stand-in, as another device of the service's users sends it. */
    protected fun post(path: String, form: String) {
        val connection = URL(System.getProperty(LocalBackend.BASE_URL_SETTING) + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.write(form.toByteArray())
        assertTrue(connection.responseCode == 200)
    }

    protected fun register(email: String) = post("v2/email_register", "email=$email&password=secret1&password_confirmation=secret1")

    /** A user logs in by email, registered here first unless [registered]; ends on the main screen. */
    protected fun logIn(email: String, registered: Boolean = false) {
        if (!registered) register(email)
        start()
        type("邮箱", email)
        type("密码", "secret1")
        agreeToTerms()
        click("登录")
        // The login reply comes from the stand-in's thread: wait for the main screen.
        settleUntil("我的")
    }

    /** Settles until [text] shows (a reply from the stand-in's thread), for at most 20 s. */
    protected fun settleUntil(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts() && System.currentTimeMillis() < end) settle(1)
    }

    /** Adds the baby 小明 from the 我的 tab. */
    protected fun addBaby() {
        click("我的")
        click("点击添加宝宝")
        type("宝宝的名字", "小明")
        type("出生日期 (yyyy-MM-dd)", "2025-03-01")
        click("保存")
        settle(20)
    }

    /** A registered user logs in by email and adds 小明. */
    protected fun logInWithABaby(email: String) {
        logIn(email)
        addBaby()
    }

    /** Logs [email] in with 小明 and saves today's note 第一次翻身 through 首页's view model, which it hands back; ends on 首页. */
    protected fun logInWithANote(email: String): HomeViewModel {
        logInWithABaby(email)
        click("首页")
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 9, startAt = Instant.now(), note = "第一次翻身"))
        }
        settle()
        return home
    }
}
