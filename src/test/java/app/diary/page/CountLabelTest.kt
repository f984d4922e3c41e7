package app.diary.page

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import com.lorvera.solnodor.showContent
import com.lorvera.solnodor.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        val root = showContent { MaterialTheme { CountLabel(count.intValue, 0L).invoke(currentComposer, 0) } }
        assertEquals(listOf("12"), root.semanticsOwner.unmergedRootSemanticsNode.texts())
        count.intValue = -3
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("-3"), root.semanticsOwner.unmergedRootSemanticsNode.texts())
    }
}
