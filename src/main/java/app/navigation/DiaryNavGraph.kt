package app.navigation

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.recorder.ActionRunner
import com.lorvera.solnodor.data.repository.UserSessionManager

/** Adds every route of the app (AppNavGraph) to the graph AppNavContent's NavHost builds. */
fun NavGraphBuilder.diaryNavGraph(
    navController: NavHostController,
    callbacks: ActionRunner,
    showTutorial: Boolean,
    sessionManager: UserSessionManager,
    onSignOut: () -> Unit,
    requireAuth: Boolean,
    onLaunch: () -> Unit,
    mainContent: (Any?) -> Unit,
    context: Context,
) {
    AppNavGraph(
        navController, callbacks, showTutorial, sessionManager, onSignOut, requireAuth, onLaunch, mainContent, context
    ).invoke(this)
    // "me" is the Me page of the main screen, where the account screen was opened from; the
    // account screen goes there once the user is logged in. The main entry keeps its selected tab,
    // so returning to it shows that page.
    composable(ME_ROUTE) {
        LaunchedEffect(Unit) {
            if (!navController.popBackStack(MENU_SESSION_ROUTE, inclusive = false)) {
                navController.navigate(MENU_SESSION_ROUTE) {
                    popUpTo(0) { inclusive = true }
                }
            }
        }
    }
}
