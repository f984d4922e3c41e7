package app.onboarding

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
import com.lorvera.solnodor.ui.MainActivity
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
 * Onboarding (J7) as a new user goes through it after signing up: the first baby's name and gender,
 * 下一步 creates the profile (档案创建成功), 稍后再说 leaves the import for later and ends on the main
 * screen, and the session no longer counts the user as new.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class OnboardingWalkTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    private lateinit var activity: MainActivity

    private val root get() = AppStart.findComposeRoot(activity.window.decorView)!!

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

    private fun type(label: String, value: String) {
        action(label, SemanticsActions.SetText)(AnnotatedString(value))
        settle(2)
    }

    @Test
    fun aNewUserCreatesTheFirstBabyProfileAndReachesTheMainScreen() {
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        settle()
        click("没有账号？注册")
        type("邮箱", "newmum@example.org")
        type("密码", "secret1")
        type("确认密码", "secret1")
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(2)
        click("注册")
        settle(30)
        assertTrue(texts().toString(), "先来创建您的宝宝档案吧" in texts())
        type("宝宝的名字", "小满")
        click("女宝宝")
        click("下一步")
        settle(30)
        assertTrue(texts().toString(), texts().any { it.endsWith("档案创建成功!") })
        click("稍后再说")
        settle(30)
        assertTrue(texts().toString(), texts().containsAll(listOf("首页", "我的")))
        assertFalse(activity.userSessionManager.isNewUser())
    }
}
