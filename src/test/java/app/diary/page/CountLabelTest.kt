package app.diary.page

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The first commit's CountLabel (a Box layout node written out against the obfuscated Composer V.q_2) drawn
 * through the real Compose runtime: its count shows in the semantics tree and follows a state change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountLabelTest {
    @Test
    fun countShowsAndFollowsItsState() {
        val count = mutableIntStateOf(12)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme { CountLabel(count.intValue, 0L).invoke(currentComposer, 0) }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("12"), texts(activity))
        count.intValue = -3
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("-3"), texts(activity))
    }

    private fun texts(activity: ComponentActivity): List<String> =
        texts(findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
