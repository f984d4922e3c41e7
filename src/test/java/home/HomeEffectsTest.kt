/*
 * Checks observeTabRequest. Setting switch_to_print_tab in the SavedStateHandle moves the tab to 2
 * and resets the flag to false, so a later manual tab change is not undone.
 */
package home

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's result observers on its back stack entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeEffectsTest {
    @Test
    fun aFinishedBookSwitchesToThePrintTabOnceAndClearsTheRequest() = runBlocking {
        val handle = SavedStateHandle()
        val selectedTab = mutableIntStateOf(0)
        val job = launch { observeTabRequest(handle, selectedTab) }
        // runBlocking runs on one thread, so the launched observer starts only when this coroutine
        // yields.
        yield()
        assertEquals(0, selectedTab.intValue)

        // BookCompletionCollector's request after "去查看"
        handle["switch_to_print_tab"] = true
        yield()
        assertEquals(2, selectedTab.intValue)
        assertEquals(false, handle.get<Boolean>("switch_to_print_tab"))

        selectedTab.intValue = 0
        yield()
        assertEquals(0, selectedTab.intValue)
        // runBlocking does not return while a child still runs, so the observer is cancelled here.
        job.cancel()
    }
}
