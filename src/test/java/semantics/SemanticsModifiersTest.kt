package semantics

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The first commit's SemanticsModifiers on the real Compose semantics tree: appendSemantics adds its
 * properties and keeps the children's, clearAndSetSemantics replaces the children's with its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SemanticsModifiersTest {
    private val describe: (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = "宝宝头像" }

    @Test
    fun appendedSemanticsKeepTheChildrenText() {
        val root = show {
            Box(SemanticsModifiers.appendSemantics(Modifier, true, describe)) { Text("成长") }
        }.semanticsOwner.rootSemanticsNode
        assertTrue(descriptions(root).contains("宝宝头像"))
        assertTrue(texts(root).contains("成长"))
    }

    @Test
    fun clearedSemanticsHideTheChildrenText() {
        val root = show {
            Box(SemanticsModifiers.clearAndSetSemantics(Modifier, describe)) { Text("成长") }
        }.semanticsOwner.rootSemanticsNode
        assertEquals(listOf("宝宝头像"), descriptions(root))
        assertFalse(texts(root).contains("成长"))
    }

    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return findComposeRoot(activity.window.decorView)!!
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
