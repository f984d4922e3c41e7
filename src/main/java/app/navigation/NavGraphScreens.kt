/*
 * Draws the content of one navigation destination, chosen by the integer screen passed at
 * construction. The object is itself a four-argument function so the route table can call it with
 * a Compose composer and change flags. That call goes through the content lambda to the
 * two-argument composable invoke, which switches on screen. Each branch reads its own arguments
 * from the back stack entry, gets Hilt view models where needed, and pops the NavController on
 * back or close. The fallback branch also watches the saved-state flag photo_import_completed to
 * finish the archive flow.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.archive.CreateArchiveFlow
import app.solnodor.ui.PhotoImportViewModel as BookCreateState
import app.solnodor.ui.ImportSection
import app.chart.ui.BodyMetricsScreen
import app.diary.ui2.SearchViewModel
import app.login2.LoginScreen as GrowthRecordScreen
import app.mediaviewer.ShowMediaContent
import app.onboarding.OnboardingViewModel

// screen selects which destination's content this instance shows
class NavGraphScreens(private val diaryViewModel: NavController, private val screen: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    // The route table hands this object to a composable lambda, which calls it as
    // (AnimatedContentScope, NavBackStackEntry, Composer, Int).
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { s, a -> this@NavGraphScreens.invoke(s, a) }

    /**
     * Casts the composable lambda to the plain four-argument function type and calls it, passing
     * changed with its lowest bit set.
     */
    override fun invoke(scope: AnimatedContentScope, argument: NavBackStackEntry, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        S.uncheckedContent<(AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit>(content)(scope, argument, composer, changed or 1)
    }

    /**
     * Compose adds composer and change parameters to this function, which would give it the same
     * JVM signature as the invoke above; the separate JVM name avoids that clash.
     */
    @JvmName("content")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Values 0 to 4 each pick a destination; any other value falls through to the archive
        // creation flow.
        when (screen) {

            4 -> {
                BodyMetricsScreen.showProfileScreen(
                    diaryViewModel = diaryViewModel,
                    modifier = null,
                    onBack = { diaryViewModel.popBackStack() }
                )
            }

            // Record actions are routed through RecordActionLambda with variant 0, bound to this
            // controller.
            2 -> {
                GrowthRecordScreen(
                    modifier = null,
                    onBack = { diaryViewModel.popBackStack() },
                    onAction = RecordActionLambda(diaryViewModel, 0)
                )
            }

            0 -> {
                // Without a mode argument the picker runs as "import", matching the
                // photo_picker?mode=import route opened by the fallback branch.
                val archiveTitle = entry.arguments?.getString("mode") ?: "import"
                // Both view models come from Hilt and are scoped to this back stack entry.
                val viewModel: BookCreateState = hiltViewModel()

                val searchViewModel: SearchViewModel = hiltViewModel()

                ImportSection(
                    diaryViewModel = diaryViewModel,
                    viewModel = viewModel,
                    onSearch = remember(searchViewModel, viewModel, archiveTitle, diaryViewModel) {
                        // The finished import hands its ids on and leaves the picker (DataActionLambda 0).
                        DataActionLambda(searchViewModel, archiveTitle, diaryViewModel, 0)
                    }

                )
            }

            1 -> {
                // With no uri argument nothing is drawn, leaving the destination blank.
                val uriString = entry.arguments?.getString("uri")
                uriString?.let { encodedUriString ->
                    val uri = android.net.Uri.parse(encodedUriString)
                    ShowMediaContent(
                        uri = uri,
                        onClose = remember(diaryViewModel) { { diaryViewModel.popBackStack() } }
                    )
                }
            }

            // Shows the same viewer as screen 1, but turns the string into a Uri with toUri
            // instead of Uri.parse.
            3 -> {
                val uriString = entry.arguments?.getString("uri")
                uriString?.let { encodedUriString ->
                    val uri = encodedUriString
                    ShowMediaContent(
                        uri = uri.toUri(),
                        onClose = remember(diaryViewModel) { { diaryViewModel.popBackStack() } }
                    )
                }
            }

            else -> {
                // An absent flag counts as false.
                val photoImportCompleted = entry.savedStateHandle.get<Boolean>("photo_import_completed") ?: false
                val viewModel: OnboardingViewModel = hiltViewModel()

                // Completing the flow and finishing a photo import both end in the same onComplete
                // call.
                CreateArchiveFlow(
                    viewModel = viewModel,
                    onComplete = {
                        viewModel.onComplete(diaryViewModel)
                    },
                    onNavigateToPhotoPicker = { diaryViewModel.navigate("photo_picker?mode=import") }
                )

                // Keyed on the flag, so the effect runs again whenever it changes; when true, the
                // flow completes without the user pressing complete.
                LaunchedEffect(photoImportCompleted) {
                    if (photoImportCompleted) {
                        viewModel.onComplete(diaryViewModel)
                    }
                }
            }
        }
    }
}
