package com.lorvera.solnodor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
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
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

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

    /** The activity's Android views (a WebView, a PlayerView inside Compose). */
    protected fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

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

    /** Starts the program and opens a new growth book's form (成长书 > 制作宝宝第一本成长书), its mail dialog closed (取消). */
    protected fun openNewBookForm() {
        start()
        click("成长书")
        click("制作宝宝第一本成长书")
        dialog = latestDialog()
        click("取消")
        dialog = null
    }

    /**
     * Answers the photo pick just launched with a small device photo; uCrop's crop screen opens on it and its crop is handed
     * back as Android would, written at the crop's output Uri: under Robolectric's graphics uCrop's own crop fails (the
     * photo decodes as 100x100, untransformed).
     */
    protected fun pickAndCropAPhoto() {
        val photo = File(activity.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(pick.action == Intent.ACTION_PICK)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        assertTrue(cropScreen.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop) != null)
        val output = UCrop.getOutput(crop)!!
        photo.copyTo(File(output.path!!))
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        settle(30)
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
