/*
 * Renders one of three kinds of screen content, chosen by routeKind, and the three untyped
 * constructor fields hold different objects for each kind. For kinds 0 and 1 they hold an
 * ActionRunner and a NavHostController, and argument is a NavBackStackEntry whose string arguments
 * are parsed into typed values, with empty meaning not given. For any other kind they hold a
 * PagerState, a RecordViewModel and a MutableState of MediaViewerUiState, and argument is the
 * pager page index. If routeKind does not match what the fields hold, the casts throw
 * ClassCastException.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diary.preview.show
import app.diary.screens.DailyPageEditor
import app.diary.ui.DailyPageViewModel
import app.mediaviewer.MediaViewerUiState
import app.mediaviewer.RecordMediaContent
import app.mediaviewer.RecordViewModel
import app.recorder.ActionRunner

/** Content of the daily page editor route (0), the daily page preview route (1) or one media viewer pager page (else). */
class RouteContentLambda(
    val graphHolder: Any?,
    val navController: Any?,
    val context: Any?,
    val routeKind: Int,
) : (Any, Any, Composer, Int) -> Unit {
    // The route table hands this object to a composable lambda, which calls it as
    // (Any, Any, Composer, Int).
    private val content: @Composable (Any, Any) -> Unit = { s, a -> this@RouteContentLambda.invoke(s, a) }

    override fun invoke(scope: Any, argument: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        S.uncheckedContent<(Any, Any, Composer, Int) -> Unit>(content)(scope, argument, composer, changed or 1)
    }

    @JvmName("content")
    @Composable
    operator fun invoke(scope: Any, argument: Any) {
        when (routeKind) {
            // ── DailyPageEditor (0) ──
            0 -> {
                val graphHolderCast = graphHolder as ActionRunner
                val navControllerCast = navController as NavHostController
                val entry = argument as NavBackStackEntry
                        // A missing argument, or a missing arguments bundle, becomes an empty
                        // string, so the checks below only need to test for emptiness.
                        val dateStr = entry.arguments?.getString("date")?: ""
                        val photoIdsStr = entry.arguments?.getString("photoIds")?: ""
                        val pageId = entry.arguments?.getString("pageId")?: ""
                        // targetCount is read with getInt, so it falls back to 0 both when the
                        // bundle is missing and, under Bundle rules, when the key is absent.
                        val targetCount = entry.arguments?.getInt("targetCount")?: 0
                        val layoutId = entry.arguments?.getString("layoutId")?: ""
                        val contentJson = entry.arguments?.getString("contentJson")?: ""
                        val positionStr = entry.arguments?.getString("position")?: ""
                        // A non-numeric value such as "abc" gives null, the same as an empty one.
                        val position = if (positionStr.isNotEmpty()) positionStr.toIntOrNull() else null
                        val photoIds = if (photoIdsStr.isNotEmpty()) {
                            // Pieces that don't parse are dropped: "3,x,7" gives [3, 7]. An empty
                            // string gives an empty list, not null, unlike textRecordIds below.
                            photoIdsStr.split(",").mapNotNull { it.toLongOrNull() }
                        } else emptyList()

                        val vOffsetStr = entry.arguments?.getString("vOffset") ?: ""
                        val vOffset = if (vOffsetStr.isNotEmpty()) vOffsetStr.toFloatOrNull() else null
                        val textRecordIdsStr = entry.arguments?.getString("textRecordIds") ?: ""
                        // textRecordIds stays null when empty, and the check before
                        // setEditorParams treats null as not given.
                        val textRecordIds = if (textRecordIdsStr.isNotEmpty()) textRecordIdsStr.split(",").mapNotNull { it.toLongOrNull() } else null
                        // On a present bundle, getBoolean gives false for a missing key, so
                        // skipPreview defaults to false either way.
                        val skipPreview = entry.arguments?.getBoolean("skipPreview") ?: false
                        // hiltViewModel scopes the ViewModel to the current ViewModelStoreOwner,
                        // which for a navigation destination is its back stack entry, so the same
                        // instance lives through recompositions of this route.
                        val dailyVm = hiltViewModel<DailyPageViewModel>()

                        // Pass photoIds, vOffset, and textRecordIds to ViewModel if provided
                        LaunchedEffect(photoIds, dateStr) {
                            // The effect is keyed only on photoIds and dateStr, so a change to
                            // vOffset or textRecordIds alone does not re-run it. setDate always
                            // runs first; setEditorParams then runs only if at least one of the
                            // three editor values was given.
                            dailyVm.setDate(dateStr)
                            if (vOffset != null || textRecordIds != null || photoIds.isNotEmpty()) {
                                dailyVm.setEditorParams(vOffset = vOffset, textRecordIds = textRecordIds, photoIds = photoIds)
                            }
                        }

                        // A missing or unparsable date falls back to today instead of failing.
                        val date = if (dateStr.isNotEmpty()) {
                            try { java.time.LocalDate.parse(dateStr) } catch (e: Exception) { java.time.LocalDate.now() }
                        } else {
                            java.time.LocalDate.now()
                        }

                        // Convert empty string to null for pageId, layoutId, and contentJson
                        val pageIdParam = if (pageId.isNotEmpty()) pageId else null
                        val layoutIdParam = if (layoutId.isNotEmpty()) layoutId else null
                        // contentJson arrives URL-encoded and is decoded with UTF-8 before it is
                        // passed to the editor.
                        val contentJsonParam = if (contentJson.isNotEmpty()) java.net.URLDecoder.decode(contentJson, "UTF-8") else null

                        // onNavigateBack ignores its argument. With skipPreview it pops back to
                        // MENU_SESSION_ROUTE and keeps that entry on the stack; otherwise it pops
                        // only the top entry.
                        DailyPageEditor(
                            date = date,
                            pageId = pageIdParam,
                            targetCount = targetCount,
                            layoutId = layoutIdParam,
                            contentJson = contentJsonParam,
                            position = position,
                            viewModel = dailyVm,
                            callbacks = graphHolderCast,
                            onNavigateBack = { _ -> if (skipPreview) navControllerCast.popBackStack(MENU_SESSION_ROUTE, inclusive = false) else navControllerCast.popBackStack() },
                            skipPreview = skipPreview,
                        )
            }

            // ── DailyPagePreview (1) ──
            1 -> {
                // Kind 1 reads only date, pageId, textRecordIds, position and skipPreview. Unlike
                // kind 0, it creates no ViewModel and passes viewModel = null to show.
                val graphHolderCast = graphHolder as ActionRunner
                val navControllerCast = navController as NavHostController
                val entry = argument as NavBackStackEntry
                        val dateStr = entry.arguments?.getString("date")?: ""
                        val pageId = entry.arguments?.getString("pageId")?: ""
                        val textRecordIdsStr = entry.arguments?.getString("textRecordIds")?: ""
                        val positionStr = entry.arguments?.getString("position")?: ""
                        val skipPreview = entry.arguments?.getBoolean("skipPreview") ?: false

                        // An empty date string also fails to parse, so it falls back to today just
                        // as an invalid one does.
                        val date = try {
                            java.time.LocalDate.parse(dateStr)
                        } catch (e: Exception) {
                            java.time.LocalDate.now()
                        }

                        // As in kind 0, an empty string gives null and ids that don't parse are
                        // dropped.
                        val textRecordIds = if (textRecordIdsStr.isNotEmpty()) {
                            textRecordIdsStr.split(",").mapNotNull { it.toLongOrNull() }
                        } else null

                        val position = if (positionStr.isNotEmpty()) positionStr.toIntOrNull() else null

                        // Convert empty string to null for pageId
                        val pageIdParam = if (pageId.isNotEmpty()) pageId else null

                        // Back navigation follows the same skipPreview rule as the editor branch.
                        show(
                            date = date,
                            pageId = pageIdParam,
                            textRecordIds = textRecordIds,
                            position = position,
                            viewModel = null,
                            callbacks = graphHolderCast,
                            onSaveSuccess = { _, _ ->
                                navControllerCast.navigate(DIARY_PAGES_ROUTE) {
                                    // The existing DIARY_PAGES_ROUTE entry and those above it are
                                    // removed before the new one is pushed, so the editor and
                                    // preview are not left on the stack.
                                    popUpTo(DIARY_PAGES_ROUTE) { inclusive = true }
                                }
                            },
                            onNavigateBack = { _ -> if (skipPreview) navControllerCast.popBackStack(MENU_SESSION_ROUTE, inclusive = false) else navControllerCast.popBackStack() },
                            skipPreview = skipPreview,
                        )
            }

            // ── RecordMediaContent (else) ──
            else -> {
                // argument is the pager page index and is used directly as an index into
                // mediaRecords, so it must be within that list's size.
                val page = argument as Int
                // Reading the state's value during composition subscribes this content to it, so a
                // replaced record list is picked up on recomposition.
                val records = ((context as MutableState<MediaViewerUiState>).value).mediaRecords
                val record = records[page]
                val pagerState = graphHolder as PagerState
                val viewModel = navController as RecordViewModel
                // key(record.id) ties the composed content to the record rather than to the page
                // slot, so remembered state moves with its record when the list shifts.
                key(record.id) {
                    // isUiVisible is true only for the page the pager currently shows. Both UI
                    // callbacks go through setBusy: the toggle passes the inverse of the current
                    // showUi, and the setter passes its value straight through.
                    RecordMediaContent(
                        entity = record,
                        isUiVisible = page == pagerState.currentPage,
                        viewModel = viewModel,
                        onToggleUi = { viewModel.setBusy(!viewModel.uiState.value.showUi) },
                        onSetUiVisible = { viewModel.setBusy(it) },
                    )
                }
            }
        }
    }
}
