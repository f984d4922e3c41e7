package app.solnodor.ui

import com.lorvera.solnodor.ui.model.DateGroup

/**
 * selectedIds is a set, so selecting an id twice keeps one entry.
 */
data class BulkDateEditUiState(
    val isLoading: Boolean,
    val dateGroups: List<DateGroup>,
    val selectedIds: Set<Long>,
    val isSaving: Boolean,
    val savedCount: Int,
    val errorMessage: String?
)
