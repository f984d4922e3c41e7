package app.diary.print

import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import app.diary.DiaryTest
import app.diary.ui.PrintCartViewModel2
import app.security.info.PrintableBookScreen
import com.lorvera.solnodor.data.repository.CartRepository
import com.lorvera.solnodor.showContent
import com.lorvera.solnodor.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The print dashboard (route print_dashboard): the first commit's PrintableBookScreen over
 * PrintCartViewModel2 shows the signed-in user's draft book, synced from the local backend, in the
 * drafts tab, under the first commit's top bar.
 */
class PrintDashboardTest : DiaryTest(online = true) {
    @Test
    fun aDraftBookShowsInTheDraftsTab() {
        repos.signUp("print")
        val (localBabyId, _) = repos.serverBaby("Ivy")
        runBlocking { repos.print.createEmptyDraft(localBabyId, "Year one", "2025-01-01", "2025-12-31").getOrThrow() }
        val viewModel = with(repos) {
            PrintCartViewModel2(print, CartRepository(db.cartItemDao(), session), session, babyRepository, babies, SavedStateHandle(), context)
        }

        val root = showContent {
            MaterialTheme {
                PrintableBookScreen({}, {}, {}, {}, {}, true, NavHostController(this), viewModel)
            }
        }
        val shown = repos.awaitMain({ root.semanticsOwner.unmergedRootSemanticsNode.texts() }) { "草稿 (1)" in it && "Year one" in it }
        assertTrue(shown.toString(), "草稿 (1)" in shown && "待下单 (0)" in shown && "Year one" in shown)
        // The first commit's bar (OrderListContent): its title and the orders action.
        assertTrue(shown.toString(), "宝宝成长书" in shown && "订单" in shown)
    }
}
