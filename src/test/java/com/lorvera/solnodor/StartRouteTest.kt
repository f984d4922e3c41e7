package com.lorvera.solnodor

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvera.solnodor.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start route AppNavigation picks from the session (issue 7): logged out, MainActivity started as
 * the program starts it shows the "login" route's email login screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    @Before
    fun backend() {
        standin.backend.LocalBackend.start()
    }

    private fun firstScreen(): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val root = AppStart.findComposeRoot(activity.window.decorView)!!
        return texts(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun aLoggedOutStartShowsTheLoginScreen() {
        val screen = firstScreen()
        assertTrue(screen.toString(), "邮箱登录" in screen && "登录" in screen && "没有账号？注册" in screen)
    }
}
