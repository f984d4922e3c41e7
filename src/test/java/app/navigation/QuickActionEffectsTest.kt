/*
 * Runs the main route's quick-record effect twice, sharing one dialog flag and one handled
 * counter. The first run uses a session with nothing saved, and the second uses a fresh manager
 * over a saved login. The effect is invoked directly as a suspending block, so no composition is
 * needed.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.repository.UserSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main route's effect for MainActivity's QUICK_RECORD request, logged out and logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuickActionEffectsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val session = UserSessionManager(context, db)

    // A manager caches its login check for a second, so the logged-in one is a new manager over the saved session.
    private fun loggedIn(): UserSessionManager {
        session.saveSession("token", 7L, "a@b.c")
        return UserSessionManager(context, db)
    }

    /**
     * The effect arrives typed as Any, and this cast fails at run time unless it is a suspend
     * block with a CoroutineScope receiver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(effect: Any) = runBlocking { (effect as suspend CoroutineScope.() -> Unit).invoke(this) }

    @Test
    fun quickRecordOpensTheDialogOnlyWhenLoggedInAndIsHandledEitherWay() {
        var handled = 0
        val dialog = mutableStateOf(false)
        run(LoggedInCheck(true, session, { handled++ }, dialog, null))
        assertFalse(dialog.value)
        assertEquals(1, handled)

        // The dialog state is still false from the first run, so true can only come from this run.
        // The count of 2 shows that both runs report the request as handled.
        run(LoggedInCheck(true, loggedIn(), { handled++ }, dialog, null))
        assertTrue(dialog.value)
        assertEquals(2, handled)
    }
}
