package app.navigation

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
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
}
