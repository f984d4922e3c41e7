/*
 * Opens an editor for a page, given its id, on the day held by date, choosing the route by mode
 * and by the page's layout. The page is looked up in the current value of pagesState at call time,
 * so the latest pages are used. Record ids come from the page's comma-separated recordIds text.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.diary.ui.DailyPageDayUiState
import java.time.LocalDate

class PageOpener(
    private val diaryViewModel: NavController,
    private val date: LocalDate,
    private val pagesState: State<DailyPageDayUiState>,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val pageId = p1
        // If no page has this id, detail is null and every route gets null layout, record ids,
        // content and position.
        val detail = pagesState.value.pages.find { it.id == pageId }

        // mode 0 opens only text-only pages in the text editor; any other mode always does
        when (mode) {
            0 -> {
                // A missing page is not text_only, so in mode 0 it goes to the layout editor.
                val isTextPage = detail?.layoutId == "text_only"

                if (isTextPage) {
                    // Each part is trimmed and non-numeric parts are dropped, so "1, x,3" gives
                    // [1, 3].
                    val recordIds = detail?.recordIds
                        ?.split(",")
                        ?.mapNotNull { it.trim().toLongOrNull() }
                        ?.let { ArrayList(it) }
                    val route = DailyTextPageEditorRoute.createRoute(
                        date = date,
                        pageId = pageId,
                        textRecordIds = recordIds,
                        position = detail?.position,
                        false
                    )
                    diaryViewModel.navigate(route)
                } else {
                    // Non-text pages carry their layout id and content JSON to the layout editor.
                    diaryViewModel.navigate(
                        DailyPageLayoutEditorRoute.buildRoute(
                            date = date,
                            layoutId = detail?.layoutId,
                            pageId = pageId,
                            contentJson = detail?.contentJson,
                            position = detail?.position
                        )
                    )
                }
            }

            else -> {
                // Parsed the same way as in the text branch above; the layout is not checked here.
                val recordIds = detail?.recordIds
                    ?.split(",")
                    ?.mapNotNull { it.trim().toLongOrNull() }
                    ?.let { ArrayList(it) }
                val route = DailyTextPageEditorRoute.createRoute(
                    date = date,
                    pageId = pageId,
                    textRecordIds = recordIds,
                    position = detail?.position,
                    false
                )
                diaryViewModel.navigate(route)
            }
        }
    }
}
