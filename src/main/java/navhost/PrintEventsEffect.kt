package navhost

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.navigation.BookCompletionObserver
import com.lorvera.solnodor.data.repository.PrintRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect block of AppNavigation: while it runs, each finished print book shows a snackbar whose
 * action opens "main" on its print tab (BookCompletionObserver). The fourth constructor argument is
 * the completion slot of a coroutine block and is passed as null.
 */
class PrintEventsEffect(
    private val printRepository: PrintRepository?,
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavHostController?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = navController ?: return
        BookCompletionObserver(printRepository, snackbarHostState, controller).observe()
    }
}
