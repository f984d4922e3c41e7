/*
 * Composes a Box holding Text("成长") under each modifier and reads the root semantics node.
 * descriptions gathers content descriptions from the whole tree.
 */
package semantics

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.getOrNull
import com.lorvera.solnodor.showContent
import com.lorvera.solnodor.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The first commit's SemanticsModifiers on the real Compose semantics tree: appendSemantics adds its
 * properties and keeps the children's, clearAndSetSemantics replaces the children's with its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SemanticsModifiersTest {
    /**
     * Sets one content description, the only property either modifier is given.
     */
    private val describe: (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = "宝宝头像" }

    @Test
    fun appendedSemanticsKeepTheChildrenText() {
        val root = showContent {
            Box(SemanticsModifiers.appendSemantics(Modifier, true, describe)) { Text("成长") }
        }.semanticsOwner.rootSemanticsNode
        // The description is looked for across the whole tree, not only on the Box's node.
        assertTrue(descriptions(root).contains("宝宝头像"))
        assertTrue(root.texts().contains("成长"))
    }

    @Test
    fun clearedSemanticsHideTheChildrenText() {
        val root = showContent {
            Box(SemanticsModifiers.clearAndSetSemantics(Modifier, describe)) { Text("成长") }
        }.semanticsOwner.rootSemanticsNode
        // Exactly one description and no text: the modifier's own property is all that remains of
        // the subtree.
        assertEquals(listOf("宝宝头像"), descriptions(root))
        assertFalse(root.texts().contains("成长"))
    }

    /**
     * Concatenates each node's ContentDescription list, parent first, then children depth-first;
     * orEmpty covers nodes that set none.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
}
