/*
 * Shows DrawerContent in a real ComponentActivity over HomeViewModel2, with two babies inserted
 * straight into the signed-in user's database. The test waits on the main thread until the list
 * has loaded. It then taps Mio's row through its OnClick action and waits for the current baby to
 * change.
 */
package home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.diary.DiaryRepositories
import app.diary.ui2.HomeViewModel2
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home drawer: DrawerContent lists the babies with their record counts once it is open, and a tap on
 * another baby makes it current (BabySwitchAction) and reports the switch to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrawerContentTest {
    @Test
    fun theDrawerListsTheBabiesAndSwitchesTheCurrentOne() {
        val repos = DiaryRepositories()
        // The session caches its login check for a second: sign in after that, so the babies flow sees it.
        Thread.sleep(1100)
        repos.session.saveSession("token", 1L, "a@b.c")
        // The babies are stored under the id the session reports, so the user's list picks them
        // up.
        val userId = repos.session.getUserId()
        val first = runBlocking { repos.db.babyDao().insert(BabyEntity(userId = userId, name = "Noa")) }
        val second = runBlocking { repos.db.babyDao().insert(BabyEntity(userId = userId, name = "Mio")) }
        repos.babies.setCurrentBabyId(first)
        val viewModel = HomeViewModel2(repos.babyRepository, repos.babies, repos.records)
        // Stays -1 unless the callback runs.
        var reported = -1
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                DrawerContent(rememberDrawerState(DrawerValue.Open), viewModel, { reported = it }, 0,
                    rememberCoroutineScope(), null, rememberNavController())
            }
        }
        // A function rather than a value, so each call reads the tree after the latest
        // recomposition.
        val root = { AppStart.findComposeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode }
        // Babies and record counts load asynchronously; "0条" appears once a count is in, since no
        // records were added.
        val texts = repos.awaitMain({ texts(root()) }) { it.contains("Mio") && it.contains("0条") }
        assertTrue(texts.toString(), texts.containsAll(listOf("Noa", "Mio", "添加宝宝", "宝宝管理", "升级会员")))

        // A plain Text node has no OnClick, so this finds the clickable row containing Mio; the
        // pre-order search returns the outermost one.
        val mio = find(root()) { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("Mio") }!!
        mio.config[SemanticsActions.OnClick].action!!.invoke()
        // The switch completes asynchronously, so the test waits on the flow before asserting.
        repos.awaitMain({ repos.babies.currentBabyIdFlow.value }) { it == second }
        assertEquals(second, repos.babies.currentBabyIdFlow.value)
        assertEquals(1, reported)
    }

    /**
     * Depth-first pre-order: the node is tested before its children, and the result is null when
     * nothing matches.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }

    /**
     * Texts of the node and all descendants in tree order; nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
