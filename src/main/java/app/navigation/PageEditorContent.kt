package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import appstate.HostState as RecordState
import app.diary.ui2.SearchViewModel
import app.recorder.ActionRunner
import app.recorder.RecordOverlay
import app.ui.effects.VisibilityEffect
import com.lorvera.solnodor.data.repository.UserSessionManager

/** Main content: the navigation host, with an overlay faded in while a record is selected. */
class PageEditorContent(
    val uiState: RecordState,
    val navController: NavHostController,
    val startDestination: String,
    val callbacks: ActionRunner,
    val isEditable: Boolean,
    val sessionManager: UserSessionManager,
    val onSave: () -> Unit,
    val isReadOnly: Boolean,
    val onCancel: () -> Unit,
    val onPhotoClick: (Any?) -> Unit,
    val context: Context,
    val recordsState: SearchViewModel,
    ) : (Composer, Int) -> Unit {
    // AppNavigation hands this object to a composable lambda, which calls it as (Composer, Int).
    private val content: @Composable () -> Unit = { this@PageEditorContent.invoke() }

    override fun invoke(composer: Composer, changed: Int) {
        // content is a new composable lambda for each instance: the force bit (1) keeps a recomposition that
        // hands on a new instance (here a new start destination) from skipping it as unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    @JvmName("content")
    @Composable
    operator fun invoke() {
        // The overlay is declared after NavHost inside the Box, so it draws on top of the current
        // route.
        Box(modifier = Modifier.fillMaxSize()) {
            VisibilityEffect(uiState.isVisible)
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = Modifier.fillMaxSize(),
            ) {
                diaryNavGraph(navController, callbacks, isEditable, sessionManager, onSave, isReadOnly, onCancel, onPhotoClick, context)
            }
            // The overlay needs both isVisible and a non-null id; either one alone keeps it
            // hidden.
            val onboardingVisible = uiState.isVisible && uiState.id.value != null
            // Fades in over 400 ms and out over 300 ms.
            AnimatedVisibility(
                visible = onboardingVisible,
                enter = fadeIn(tween(400)),
                exit = fadeOut(tween(300)),
            ) {
                RecordOverlay(
                    recordsState = recordsState,
                    recordState = uiState,
                )
            }
        }
    }
}
