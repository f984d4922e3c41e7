/*
 * Renders the screen for one navigation destination, chosen by a fixed integer `routeIndex` given
 * at construction. The class is itself a four-argument function value over scope, back-stack
 * entry, composer and changed flags. That form forwards through the private `content` lambda into
 * the two-argument composable `invoke`. There, a `when` on `routeIndex` reads the entry's
 * arguments, turns `-1` sentinels into null, and passes the shared `actions` object plus
 * navigation callbacks built from `navController` to the chosen screen. Some branches also obtain
 * Hilt view models, collect their state, or consume values that another screen left in the entry's
 * saved state.
 */
package app.navigation

import crypto.aead.AccountBindingScreen
import app.recorder.ActionRunner as AppActions
import app.navigation.PageOpener as DayStateNavigator
import app.audio.AudioPlayerScreen
import app.solnodor.ui.NavigationAction
import app.book.EditScreen
import app.diary.stats.HealthRecordsScreen as ImageViewer
import app.security.info.PrintableBookScreen
import app.chart.ui.GrowthChartScreen
import app.diary.pages.DailyPageDayScreen
import app.diary.pages.DailyPageScreen
import app.diary.pages.DiaryScreen
import app.storage.StorageScreen as SettingsScreen
import app.chart.ui.PageListScreen
import app.diary.records.RecentRecordsRows
import app.diary.stats.RouteNavigator
import app.diary.ui.BookCreateViewModel
import app.diary.ui.DailyPageDayViewModel
import app.diary.ui.DailyPageViewModel
import app.diary.ui.DayNavigator
import app.diary.ui2.HomeViewModel2
import appstate.HostLocals.localHostState as LocalHomeState
import app.diary.ui2.BabyListScreen as SolnoDorScreen2
import app.account.screens.SettingsListScreen as StartScreen
import app.login.showRecordDetailScreen
import app.diary.ui2.DayDetailScreen as OrdersScreenDate
import app.print.PrintOrderDetailScreen
import app.record.AddRecordScreen
import app.account.screens.AboutScreen as SlideshowSettingsScreen
import app.ui.diary.DiaryUiUtils.Companion.DiaryDetailScreen
import app.ui.diary.DiaryUiUtils.Companion.OrdersScreen
import app.vip.VipScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import kotlinx.coroutines.flow.update
import java.time.LocalDate

// Content of one navigation destination, selected by routeIndex
class RouteContent(
    private val actions: AppActions,
    private val navController: NavHostController,
    private val routeIndex: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Same object as the primary constructor with the first two parameters swapped, so callers can
     * pass the controller first.
     */
    constructor(navController: NavHostController, actions: AppActions, routeIndex: Int) :
        this(actions, navController, routeIndex)

    // The route table hands this object to a composable lambda, which calls it as
    // (AnimatedContentScope, NavBackStackEntry, Composer, Int).
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { s, a -> this@RouteContent.invoke(s, a) }

    /**
     * The function-type entry point: casts `content` to the four-argument form and calls it,
     * setting the lowest bit of `changed` while leaving the other bits as received.
     */
    override fun invoke(scope: AnimatedContentScope, argument: NavBackStackEntry, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        S.uncheckedContent<(AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit>(content)(scope, argument, composer, changed or 1)
    }

    @JvmName("content")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Each branch is fixed for the lifetime of this object, because `routeIndex` never
        // changes; a maintainer adding a destination adds a branch here.
        when (routeIndex) {
            // Navigation callbacks throughout are small objects built from the controller plus an
            // integer, and each helper type receives a different integer at each place it is
            // built.
            0 -> AccountBindingScreen(onAction = actions, onNavigate = RouteNavigator(navController, 3))
            // The third positional argument is passed as null.
            1 -> SlideshowSettingsScreen(
                actions = actions, navigateBack = ShowSaveSuccess(navController, 1), null
            )

            2 -> {
                // `hiltViewModel` inside a navigation destination scopes the view model to this
                // back-stack entry, so it survives recomposition while the entry stays on the
                // stack.
                val homeViewModel = hiltViewModel<HomeViewModel2>()
                SolnoDorScreen2(
                    viewModel = homeViewModel,
                    actions = actions,
                    navigateNewBook = NavigationAction(navController, 4),
                    navigateToBack = RouteNavigator(navController, 4),
                    navigateToEditBook = NavigationAction(navController, 5),
                )

            }

            3 -> {
                // `getInt` and `getLong` return 0 for a missing key, so the `?: 1` default applies
                // only when the arguments bundle itself is null.
                val typeArg = backStackEntry.arguments?.getInt("recordType") ?: 1
                // A stored `-1` becomes null through `takeIf`, so the screen receives null rather
                // than the sentinel; the same pattern applies to the two ids below.
                val babyArg = backStackEntry.arguments?.getLong("recordId")?.takeIf { it != -1L }
                val accountArg = backStackEntry.arguments?.getLong("hostId")?.takeIf { it != -1L }
                // A missing `autoAdd` flag reads as false whether the key or the whole bundle is
                // absent.
                val autoAdd = backStackEntry.arguments?.getBoolean("autoAdd") ?: false
                val bookArg = backStackEntry.arguments?.getLong("highlightId")?.takeIf { it != -1L }
                showRecordDetailScreen(
                    typeArg,
                    babyArg,
                    accountArg,
                    autoAdd,
                    bookArg,
                    actions,
                    navController
                )
            }

            // `actions` doubles as the back handler here.
            4 -> VipScreen(
                onNavigate = ShowSaveSuccess(navController, 2),
                onBack = actions,
                navigation = NavigationAction(navController, 8),
            )

            5 -> SettingsScreen(
                actions = actions,
                onAppraiseClick = NavigationAction(navController, 9),
                modifier = null
            )

            6 -> {
                // The date string is passed straight to `LocalDate.parse` below, with none of the
                // fallback used in routes 15 to 17.
                val targetDate = backStackEntry.arguments?.getString("date") ?: ""
                // `takeIf` followed by `?: -1L` maps the sentinel back to `-1L`, so this screen
                // receives a plain non-null `Long`.
                val babiId =
                    backStackEntry.arguments?.getLong("babyId")?.takeIf { it != -1L } ?: -1L
                OrdersScreenDate(
                    babyId = babiId,
                    targetDate = LocalDate.parse(targetDate),
                    actions = actions,
                    navigateBack = ShowSaveSuccess(navController, 3),
                    modifier = null
                )
            }

            // `bookId` stays nullable here, so a `-1` sentinel reaches the editor as null.
            7 -> EditScreen(
                bookId = backStackEntry.arguments?.getLong("bookId")?.takeIf { it != -1L },
                actions = actions,
                onFinish = NavigationAction(navController, 10),
                navigateAddChild = RouteNavigator(navController, 6),
                fetchUserBabies = { start: LocalDate, end: LocalDate, id: Long? -> navController.navigate("custom_layout_manager?startDate=$start&endDate=$end&bookId=${id ?: -1L}") },
                navController = navController,
                onCancel = null,
            )

            8 -> PrintableBookScreen(
                onNavigateToCreateBook = { RouteNavigator(navController, 7)(it) },
                onNavigateToBookDetail = { RouteNavigator(navController, 8)(it) },
                onNavigateToCart = NavigationAction(navController, 11),
                onNavigateToOrders = NavigationAction(navController, 12),
                onBack = actions,
                navController = navController,
                viewModel = hiltViewModel()
            )

            // Unlike route 7, the book id here is non-null and keeps `-1` when absent.
            9 -> DiaryScreen(
                bookId = backStackEntry.arguments?.getLong("bookId")?.takeIf { it != -1L } ?: -1L,
                actions = actions,
                navigateBack = RouteNavigator(navController, 9),
                navigateToAddRecord = RouteNavigator(navController, 10),
                modifier = null,
            )

            10 -> {
                AddRecordScreen(
                    actions = actions,
                    navigateBack = NavigationAction(navController, 13),
                    onNavigateToGrowthChart = RouteNavigator(navController, 11),
                    modifier = null,
                )
            }

            // This screen, and those in routes 14 and 18, take their arguments positionally and
            // receive `currentComposer` and a changed value of 0 explicitly.
            11 -> {
                val bookId = backStackEntry.arguments?.getLong("bookId")?.takeIf { it != -1L } ?: -1L
                OrdersScreen(
                    bookId,
                    actions,
                    NavigationAction(navController, 14),
                    null,
                    null, currentComposer, 0
                )
            }

            12 -> {
                GrowthChartScreen(
                    modifier = null,
                    viewModel = actions,
                    navigateBack = RouteNavigator(navController, 12)
                )
            }

            13 -> {
                val orderId = backStackEntry.arguments?.getLong("orderId")?.takeIf { it != -1L } ?: -1L
                PrintOrderDetailScreen(
                    orderId = orderId,
                    actions = actions,
                    navigateBack = RouteNavigator(navController, 13),
                    modifier = null
                )
            }

            14 -> {
                PageListScreen(
                    null,
                    NavigationAction(navController, 15),
                    { RouteNavigator(navController, 14)(it) },
                    actions, currentComposer, 0
                )
            }

            15 -> {
                // An empty or unparseable date falls back to today, so this branch never fails on
                // a bad date argument.
                val dateArg = backStackEntry.arguments?.getString("date") ?: ""
                val selectedDate = try {
                    if (dateArg.isNotEmpty()) LocalDate.parse(dateArg) else LocalDate.now()
                } catch (e: Exception) {
                    LocalDate.now()
                }
                val diaryViewModel: DailyPageDayViewModel = hiltViewModel()
                // `collectAsState` returns a `State` that the two `DayStateNavigator` callbacks
                // receive, so they can read the view model's current UI state when they run; they
                // differ only in their final integer, 0 or 1.
                val uiState = diaryViewModel.uiState.collectAsState()

                DailyPageDayScreen(
                    date = selectedDate, viewModel = diaryViewModel,
                    summariesFn = DayNavigator(
                        navController,
                        selectedDate,
                        2
                    ),
                    resultDate = DayStateNavigator(
                        navController,
                        selectedDate,
                        uiState,
                        0
                    ),
                    navigateToFullDate = DayStateNavigator(
                        navController,
                        selectedDate,
                        uiState,
                        1
                    ),
                    navigateBack = ShowSaveSuccess(navController, 4),
                    actions = actions
                )
            }

            16 -> {
                // Each of the two date strings is parsed on its own, and either one falls back to
                // today if it fails, so a valid start date can pair with a defaulted end date.
                val startDateArg = backStackEntry.arguments?.getString("startDate") ?: ""
                val endDateArg = backStackEntry.arguments?.getString("endDate") ?: ""
                val bookId = backStackEntry.arguments?.getLong("bookId")?.takeIf { it != -1L } ?: -1L

                val startDate = try {
                    LocalDate.parse(startDateArg)
                } catch (e: Exception) {
                    LocalDate.now()
                }
                val endDate = try {
                    LocalDate.parse(endDateArg)
                } catch (e: Exception) {
                    LocalDate.now()
                }

                val diaryViewModel: BookCreateViewModel = hiltViewModel()
                // Apply the preview URLs handed back through the saved state to the pages of the resumed page's date
                val savedState =
                    backStackEntry.savedStateHandle.get<List<String>>("updatedPreviewUrls")
                if (savedState != null) {
                    if (savedState.isNotEmpty()) {
                        val mutableStateFlow = diaryViewModel.mutableState
                        // The edit only happens when a resume page id is set and a page with that
                        // id has a target date; otherwise the list is dropped unchanged.
                        val state =
                            mutableStateFlow.value.bookPreviewResumePageId
                        if (state != null) {
                            val pages: List<DailyPageDetailDto> =
                                mutableStateFlow.value.bookPreviewPages
                            val pageToUpdate =
                                pages.firstOrNull({ it.id == state })
                            if (pageToUpdate != null) {
                                val date = pageToUpdate.targetDate
                                if (date != null) {
                                    val updatedPages = pages.map { page ->
                                        if (page.targetDate == date) {
                                            val previewPageCount =
                                                page.previewPageCount
                                            // A null page count counts as 1, which selects the
                                            // single-page path below.
                                            if ((previewPageCount ?: 1) > 1) {
                                                var firstImageUrl: String? =
                                                    savedState.firstOrNull()
                                                if (firstImageUrl != null) {
                                                    // Multi-page entries take the first URL as the image
                                                    // and derive the other URL by replacing a trailing
                                                    // `_1.jpg`, matched case-insensitively, with `.pdf`.
                                                    // For example, `a/p_1.JPG` becomes `a/p.pdf`. A URL
                                                    // without that suffix is used unchanged for both
                                                    // fields.
                                                    val previewUrl = firstImageUrl.replace(
                                                        "_1\\.jpg$".toRegex(RegexOption.IGNORE_CASE),
                                                        ".pdf"
                                                    )
                                                    return@map page.copy(
                                                        previewUrl = previewUrl,
                                                        previewImageUrl = firstImageUrl
                                                    )
                                                }
                                            } else {
                                                val position =
                                                    page.position
                                                // The page's one-based position selects the URL. A
                                                // null position reads as 1, giving index 0, and
                                                // positions 0 or below are clamped to index 0. A
                                                // position past the end of the list yields null, so
                                                // the page is left as it was.
                                                var index =
                                                    (position ?: 1) - 1
                                                if (index < 0) {
                                                    index = 0
                                                }
                                                var firstImageUrl: String? =
                                                    savedState.getOrNull(index)
                                                if (firstImageUrl != null) {
                                                    return@map page.copy(
                                                        previewUrl = firstImageUrl,
                                                        previewImageUrl = firstImageUrl
                                                    )
                                                }
                                            }
                                        }
                                        return@map page
                                    }
                                    // `update` replaces the state atomically with a copy that
                                    // differs only in `bookPreviewPages`.
                                    mutableStateFlow.update {
                                        it.copy(bookPreviewPages = updatedPages)
                                    }
                                }
                            }
                        }
                    }

                    // Runs for an empty list as well, so an empty result is discarded just like a
                    // consumed one.
                    backStackEntry.savedStateHandle.remove<List<String>>("updatedPreviewUrls")
                }
                val filterBookId = bookId.takeIf { it != -1L }
                RecentRecordsRows(
                    startDate = startDate,
                    endDate = endDate,
                    filterBookId = filterBookId,
                    actions = actions,
                    onNavigateToRecord = RouteNavigator(navController, 15),
                    onBack = ShowSaveSuccess(navController, 5),
                    viewModel = diaryViewModel
                )
            }

            17 -> {
                val dateArg = backStackEntry.arguments?.getString("date") ?: ""
                // As with route 3, the `0` default applies only when the arguments bundle is null.
                val targetCount = backStackEntry.arguments?.getInt("targetCount") ?: 0
                val date = if (dateArg.isNotEmpty()) {
                    try {
                        LocalDate.parse(dateArg)
                    } catch (e: Exception) {
                        LocalDate.now()
                    }
                } else {
                    LocalDate.now()
                }
                val pageViewModel: DailyPageViewModel = hiltViewModel()
                // The effect is keyed on `date`, so it runs on first composition and restarts only
                // when the parsed date changes; the `DailyPageDateEffect` object is the coroutine
                // body.
                LaunchedEffect(
                    date,
                    DailyPageDateEffect(pageViewModel, date, null)
                )

                DailyPageScreen(
                    viewModel = pageViewModel,
                    navigateBack = AppActions(pageViewModel, navController, 17),
                    actions = actions,
                    targetCount = targetCount
                )
            }

            18 -> {
                DiaryDetailScreen(
                    actions, ShowSaveSuccess(navController, 7), null, currentComposer, 0
                )
            }

            19 -> {
                // Reads the host state from the composition local at this point in the tree and
                // hands it to the `HomeStateHandler` used as `onAction`.
                val homeState = LocalHomeState.current
                ImageViewer(
                    actions = actions,
                    onAction = HomeStateHandler(homeState, 1),
                    navigateBack = ShowSaveSuccess(navController, 8),
                    modifier = null
                )
            }

            20 -> {
                AudioPlayerScreen(
                    actionRunner = actions,
                    onNavigateToVip = NavigationAction(navController, 17),
                )
            }

            else -> {
                // Reached for any `routeIndex` outside 0 to 20, including negative values.
                StartScreen(
                    actions = actions,
                    navigateToEdit = RouteNavigator(navController, 16),
                    modifier = null
                )
            }
        }
    }
}
