package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diary.screens.Themed
import app.diary.ui2.HomeViewModel
import app.login.DiaryScreen as SessionContent
import com.lorvera.solnodor.data.repository.UserSessionManager
import kotlinx.coroutines.CoroutineScope

/** Content of the session route; shows a dialog backed by the activity's [HomeViewModel] while requested. */
class SessionScreenLambda(
    val signedIn: Boolean,
    val sessionManager: UserSessionManager,
    val onSessionChanged: () -> Unit,
    val enabled: Boolean,
    val navHostController: NavHostController,
    val onNavigate: () -> Unit,
    val bottomBar: (Any?) -> Unit,
    ) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    // The route table hands this object to a composable lambda, which calls it as
    // (AnimatedContentScope, NavBackStackEntry, Composer, Int).
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { s, a -> this@SessionScreenLambda.invoke(s, a) }

    override fun invoke(scope: AnimatedContentScope, argument: NavBackStackEntry, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        S.uncheckedContent<(AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit>(content)(scope, argument, composer, changed or 1)
    }

    @JvmName("content")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val showDialog = remember { mutableStateOf(false) }
        // Each re-runs whenever its flag changes: a quick-record request (signedIn) opens the dialog
        // for a logged-in user (LoggedInCheck), a quick-import request (enabled) opens the photo
        // picker (PhotoPickerNavigation); either then reports itself handled.
        LaunchedEffect(signedIn, block = LoggedInCheck(signedIn, sessionManager, onSessionChanged, showDialog, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(enabled, block = PhotoPickerNavigation(enabled, sessionManager, navHostController, onNavigate, null) as suspend CoroutineScope.() -> Unit)
        SessionContent(navHostController, bottomBar)
        if (showDialog.value) {
            val activity = LocalContext.current as ComponentActivity
            // Scoping to the activity means the dialog shares the activity's HomeViewModel instead
            // of creating one per back-stack entry.
            val vm = hiltViewModel<HomeViewModel>(viewModelStoreOwner = activity)
            Themed(
                { showDialog.value = false },
                { first, second -> vm.onDialogConfirmed(first, second); showDialog.value = false },
            )
        }
    }
}
