package app.diary.ui2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.recorder.DispatchLambda
import com.lorvera.solnodor.AppDriver
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 重要日子 (J13) through MainActivity against the backend stand-in: the day dialog's save (DispatchLambda
 * 17 with the typed title) and its delete (DateResetAction) on the home view model; 首页's timeline shows
 * the title on that day, and no more once deleted. (The day card's menu that opens the dialog is not in
 * the tree, so the handlers are called as the dialog calls them.)
 */
@RunWith(RobolectricTestRunner::class)
class BigDayWalkTest : AppDriver() {
    @Test
    fun aSavedImportantDayShowsOnTheTimelineUntilDeleted() {
        logIn("bigday@example.org")
        addBaby()
        click("首页")
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        val today = LocalDate.now()
        DispatchLambda(home, mutableStateOf<LocalDate?>(today), 17)("第一次走路")
        settle()
        assertTrue(texts().toString(), "第一次走路" in texts())
        DateResetAction(mutableStateOf<LocalDate?>(today), home)()
        settle()
        assertTrue(texts().toString(), "第一次走路" !in texts())
    }
}
