package app.diary.ui

import androidx.lifecycle.SavedStateHandle
import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.repository.AuthenticationHelper
import com.lorvera.solnodor.data.repository.DailyPageRepository
import com.lorvera.solnodor.data.repository.UploadManager
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The create-book job (route create_book) through BookCreateViewModel against the local backend
 * stand-in: a new book's draft is saved, opened again by its id, and its PDF sample requested.
 */
class BookCreateViewModelTest : DiaryTest(online = true) {
    @Before
    fun signUp() {
        repos.signUp("book")
        repos.serverBaby()
    }

    private fun viewModel(bookId: Long?) = with(repos) {
        BookCreateViewModel(
            print, records, babies, babyRepository, session, UploadManager(context, api, helper, session),
            DailyPageRepository(api, helper, session, babies, AuthenticationHelper(helper), babyRepository),
            api, helper, context, AppPreferencesManager(context),
            SavedStateHandle(if (bookId != null) mapOf("bookId" to bookId) else emptyMap())
        )
    }

    private fun awaitState(vm: BookCreateViewModel, done: (CreateBookUiState) -> Boolean) = repos.awaitMain({ vm.uiState.value }, done)

    @Test
    fun aSavedBookOpensAgainByItsIdAndItsPdfIsRequested() {
        val first = viewModel(null)
        // The form's field callbacks: 3 title, 4 author, any other kind the preface.
        EditorCallback(first, 3)("Noa的2024")
        EditorCallback(first, 4)("Mama")
        EditorCallback(first, 5)("Hello")
        first.state.update { it.copy(startDate = LocalDate.of(2024, 1, 1), endDate = LocalDate.of(2024, 12, 31), excludedRecordIds = setOf(3L, 7L)) }
        first.onGenerateClicked()
        assertEquals(null, awaitState(first) { it.showLayoutDialog || it.error != null }.error)
        val bookId = first.currentBookId
        assertTrue(bookId > 0)

        val reopened = viewModel(bookId)
        // A book that is not laid out by day takes its range and title from the records (none here):
        // the loaded range stays and a whole calendar year is titled by its year.
        val loaded = awaitState(reopened) { !it.isLoading && !it.isLoadingLayoutStats && it.author == "Mama" }
        assertEquals(null, loaded.error)
        assertEquals(LocalDate.of(2024, 1, 1) to LocalDate.of(2024, 12, 31), loaded.startDate to loaded.endDate)
        assertEquals("宝宝的2024", loaded.title)
        assertEquals("Hello", loaded.preface)
        assertEquals(setOf(3L, 7L), loaded.excludedRecordIds)

        // The make-book dialog's confirm asks for the PDF by email.
        reopened.state.update { it.copy(email = "mama@example.com") }
        reopened.confirmMakeBook()
        val sent = awaitState(reopened) { it.isSuccess || (!it.isSyncing && it.error != null) }
        assertEquals(null, sent.error)
        assertTrue(sent.isSuccess)
        assertTrue(repos.print.printableBooks.value.single { it.id == bookId }.sampleId > 0)
    }

    @Test
    fun anUnsavedBookSwitchesToTheByDayLayoutWithoutAnError() {
        val vm = viewModel(null)
        vm.onStatusCodeChanged(200)
        val state = awaitState(vm) { !it.isLoadingLayoutStats }
        assertEquals(200, state.bookType)
        assertEquals(null, state.error)
    }

    /** 生成预览 with a laid-out day polls its page previews, and says so while they load (正在生成预览). */
    @Test
    fun theDayPagePreviewsShowAsLoadingWhilePolled() {
        val vm = viewModel(null)
        EditorCallback(vm, 3)("Noa的一天")
        vm.state.update { it.copy(dateLayoutStats = listOf(DateLayoutStat(LocalDate.of(2024, 5, 1), 2, 2, 1, 2, 0, true))) }
        vm.onGenerateClicked()
        val shown = awaitState(vm) { it.showLayoutDialog || it.error != null }
        assertEquals(null, shown.error)
        assertTrue(shown.isLoadingDailyPagePreviews)
    }

    @Test
    fun anUnknownBookIsReportedAsNotFound() {
        val vm = viewModel(987654321L)
        val state = awaitState(vm) { it.error != null }
        assertEquals("Book not found (HTTP 404). It may have been deleted.", state.error)
    }
}
