/*
 * Builds the scaffold body: a full-size box, padded only at the bottom, that always holds the main
 * AppScaffold layer and overlays the screen chosen by index. The main layer stays composed for
 * every index, so its state survives tab switches; only its graphics layer and z-order change.
 * Screens for indices 1 to 3 are composed beside it and leave composition when the index moves
 * away. Callbacks are remembered objects keyed on the navigator, or on the scope and view model,
 * so they keep their identity across recompositions.
 */
package app.baby

import S.g2_2
import S.*
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import app.solnodor.ui.NavigationAction
import app.chart.ui.BodyMetricsScreen.showProfileScreen
import app.diary.stats.RouteNavigator
import app.diary.ui2.HomeViewModel
import app.diary.ui2.MediaViewerState
import app.diary.ui2.SearchViewModel
import app.diary.ui2.SummaryViewModel
import app.diary.ui2.TimelineViewModel2
import app.login.showMeScreen as showRecordTopBar
import app.scaffold.AppScaffold
import app.security.info.PrintableBookScreen as BookNavigationScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content: the main page layer plus the screen for the selected index.
 */
class PaddedContentLambda(
    val index: Int,
    val navigator: NavHostController,
    val scope: CoroutineScope,
    val viewModel: g2_2,
    val pageCount: Int,
    val tabState: HomeViewModel,
    val uiState: SearchViewModel,
    val holder: TimelineViewModel2,
    val actions: SummaryViewModel,
    val listener: MediaViewerState,
    val onSelect: (com.lorvera.solnodor.ui.model.DateGroup?) -> Unit,
    val onDismiss: (app.archive.SlideshowConfig?) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    // RecordListScreen hands this object to Scaffold as its content, called as (PaddingValues, Composer, Int).
    private val content: @Composable (PaddingValues) -> Unit = { this@PaddedContentLambda.invoke(it) }

    /**
     * Passes the composable lambda through uncheckedContent as the three-argument function type,
     * then calls that with the lowest bit of changed set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) =
        S.uncheckedContent<(PaddingValues, Composer, Int) -> Unit>(content)(paddingValues, composer, changed or 1)

    @JvmName("content")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the bottom inset is applied; top and side padding from the scaffold are ignored.
        Box(
            modifier = Modifier.fillMaxSize().padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // There is one PageLayerBlock per index value. It is rebuilt when the index changes
            // and is applied as the layer block below.
            val layerBlock = remember(index) { PageLayerBlock(index) }
            // The main page is stacked on top only while index 0 is selected
            Box(
                modifier = Modifier.fillMaxSize()
                    .graphicsLayer(layerBlock)
                    .zIndex(if (index == 0) 1.0f else 0.0f)
            ) {
                // The drawer action uses code 1 here, while the index 3 screen builds its own with
                // code 0.
                AppScaffold(
                    navigator,
                    remember(scope, viewModel) { DrawerAction(scope, viewModel, 1) },
                    pageCount,
                    tabState,
                    uiState,
                    holder,
                    actions,
                    listener,
                    onSelect,
                    onDismiss,
                    remember(navigator) { NavigationAction(navigator, 21) },
                    remember(navigator) { NavigationAction(navigator, 22) },
                )
            }
            // Index 0 and any value outside 1 to 3 add no overlay, leaving the main layer alone.
            when (index) {
                1 -> showProfileScreen(navigator, null)

                // Each remember here holds its own slot, so the five callbacks are separate
                // objects even where their keys match.
                2 -> BookNavigationScreen(
                    remember(navigator) { RouteNavigator(navigator, 18) },
                    remember(navigator) { RouteNavigator(navigator, 19) },
                    remember(navigator) { NavigationAction(navigator, 23) },
                    remember(navigator) { NavigationAction(navigator, 24) },
                    remember(navigator) { NavigationAction(navigator, 18) },
                    false,
                    navigator,
                )

                3 -> showRecordTopBar(
                    navigator,
                    remember(scope, viewModel) { DrawerAction(scope, viewModel, 0) },
                    remember(navigator) { NavigationAction(navigator, 19) },
                    remember(navigator) { NavigationAction(navigator, 20) },
                )
            }
        }
    }
}
