package app.diary.ui

import app.diary.DiaryTest
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.DailyPageRepository
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The daily pages dashboard (route daily_page_dashboard, reached in the app only after a text page's
 * preview is rendered, which the backend stand-in does not do) through its view model: the pages of the
 * last year are loaded from the server when it starts.
 */
class DailyPageDashboardTest : DiaryTest(online = true) {
    @Test
    fun theDashboardListsTheBabysPagesOfTheLastYear() {
        repos.signUp("dashboard")
        repos.serverBaby()
        val pages = with(repos) { DailyPageRepository(api, helper, session, babies, AuthenticationHelper(helper), babyRepository) }
        val day = LocalDate.now().minusDays(10).toString()
        runBlocking {
            pages.batchUpdateDailyPages(day, listOf(mapOf("position" to 1, "layout_id" to "-1", "content_json" to "{}", "record_ids" to ""))).getOrThrow()
        }

        val viewModel = DailyPageViewModel2(pages)
        val loaded = repos.awaitMain({ viewModel.uiState.value.pages }) { it.isNotEmpty() }
        assertEquals(listOf(day), loaded.map { it.targetDate })
    }
}
