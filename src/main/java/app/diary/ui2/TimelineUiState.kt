/*
 * Single immutable timeline screen state, replaced through copy. Its defaults describe an empty,
 * loading, ascending timeline with no import, delete, scroll or search active.
 */
package app.diary.ui2

import com.lorvera.solnodor.ui.model.DateGroup

data class TimelineUiState(
    val dateGroups: List<DateGroup> = emptyList(),
    val isLoading: Boolean = true,
    val isDescending: Boolean = false,
    val fullDaysCount: Int = 0,
    val isBatchImporting: Boolean = false,
    val optimisticDeleteInProgress: Boolean = false,
    val newlyImportedRecordId: Long? = null,
    val newlyImportedIds: List<Long> = emptyList(),
    val importAnchorId: Long? = null,
    val useScrollAnimation: Boolean = false,
    val scrollTrigger: ScrollTrigger? = null,
    val searchQuery: String = "",
    val searchTypeId: Int? = null,
    val isBigDaySearch: Boolean = false
)
