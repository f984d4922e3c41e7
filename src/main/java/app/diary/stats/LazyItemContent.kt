/*
 * Supplies two lazy-list item bodies that read a StatsUiState from state and hand its parts, plus
 * two navigation callbacks built on navController, to a card composable. Kind 0 feeds
 * BodyMetricsCard and every other kind feeds HealthStatsCard. Each branch caches one
 * RouteNavigator for item clicks and one NavigatorAction for back. It rebuilds them only when the
 * composer reports a change for navController or finds the V.l_2.a value in the slot.
 */
package app.diary.stats

import V.b0_2
import V.*

import app.solnodor.ui.NavigationAction as NavigatorAction
import app.chart.ui.BodyMetricsScreen as StatsSections
import androidx.compose.runtime.MutableState

/** Lazy list items: [kind] 0 shows the overview section, any other kind the detail section. */
class LazyItemContent(
    @JvmField val navController: M1.F_2,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * scopeArg is never read. composerArg must be a V.q_2 and changedArg a Number.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as V.q_2
                val changed = (changedArg as Number).toInt()
                // The body is skipped, and only composer.O() runs, when bits 0x11 of changed equal
                // 16 and composer.B() returns true. For example, 16 can skip, while 17 or 0 always
                // composes.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // state.value is read and cast to StatsUiState once for each property, so a
                    // value of another type throws ClassCastException on the first read.
                    val uiState: androidx.compose.runtime.State<*> = state
                    val loading = (uiState.value as StatsUiState).isLoading
                    val overview = (uiState.value as StatsUiState).currentGrowthData
                    val leadingItems = (uiState.value as StatsUiState).weightHistory
                    val mainItems = (uiState.value as StatsUiState).heightHistory
                    val sideItems = (uiState.value as StatsUiState).heightSpurts
                    val trailingItems = (uiState.value as StatsUiState).weightSpurts
                    // The group opened here closes at the composer.p(false) just before
                    // BodyMetricsCard, so both cached callbacks live inside it.
                    composer.U(-1443059569)
                    val controller = navController
                    val controllerChanged = composer.h(controller)
                    var onItemClick = composer.K()
                    val empty = V.l_2.a
                    // RouteNavigator kind 0 is created and stored with composer.e0 only when
                    // composer.h(controller) is true or the slot holds V.l_2.a.
                    if (controllerChanged || onItemClick == empty) {
                        onItemClick = RouteNavigator(controller, 0)
                        composer.e0(onItemClick)
                    }
                    val itemClick = onItemClick as (Any?) -> Any?
                    val backChanged = i4.a_2.D(composer, false, -1443050735, controller)
                    var onBack = composer.K()
                    if (backChanged || onBack == empty) {
                        onBack = NavigatorAction(controller, 1)
                        composer.e0(onBack)
                    }
                    val back = onBack as () -> Any?
                    composer.p(false)
                    // Arguments are positional: loading, currentGrowthData, weightHistory,
                    // heightHistory, heightSpurts, weightSpurts, then the click and back
                    // callbacks.
                    StatsSections.BodyMetricsCard(
                        loading,
                        overview,
                        leadingItems,
                        mainItems,
                        sideItems,
                        trailingItems,
                        itemClick,
                        back,
                        composer,
                        0,
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as V.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Only healthStats is read from the state in this branch.
                    val detail = (state.value as StatsUiState).healthStats
                    composer.U(-1443038737)
                    val controller = navController
                    val controllerChanged = composer.h(controller)
                    var onItemClick = composer.K()
                    val empty = V.l_2.a
                    if (controllerChanged || onItemClick == empty) {
                        // RouteNavigator kind 1, like kind 0, opens EditorRoute.createRoute with
                        // the clicked Int. The back action in this branch is NavigatorAction kind
                        // 2.
                        onItemClick = RouteNavigator(controller, 1)
                        composer.e0(onItemClick)
                    }
                    val itemClick = onItemClick as (Any?) -> Any?
                    val backChanged = i4.a_2.D(composer, false, -1443029903, controller)
                    var onBack = composer.K()
                    if (backChanged || onBack == empty) {
                        onBack = NavigatorAction(controller, 2)
                        composer.e0(onBack)
                    }
                    val back = onBack as () -> Any?
                    composer.p(false)
                    StatsSections.HealthStatsCard(detail, itemClick, back, composer, 0)
                }
                return Unit
            }
        }
    }
}
