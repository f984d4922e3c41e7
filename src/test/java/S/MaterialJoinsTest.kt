package S

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.solnodor.ui.ButtonTextContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The first commit's button label (ButtonTextContent) drawn inside the joined TextButton (a3.n) through the real
 * Compose runtime: its Text (a6.b) shows in the semantics tree, and a click reaches the onClick handed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialJoinsTest {
    @Test
    fun textButtonShowsTheLabelAndClicks() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                a3.n({ clicks++ }, null, false, null, null, null, null, null, null,
                    ButtonTextContent.confirm, currentComposer, 805306368, 510)
            }
        }
        ShadowLooper.idleMainLooper()
        val root = findComposeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        val button = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }!!
        assertTrue(texts(button).contains("确定"))
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
