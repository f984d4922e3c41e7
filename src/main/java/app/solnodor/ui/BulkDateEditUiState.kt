/*
 * Holds the screen state for editing the dates of imported media groups in bulk.
 */
package app.solnodor.ui


data class BulkDateEditUiState(
    val isLoading: Boolean,
    val dateGroups: List<ImportedMediaGroupUi>,
    val selectedIds: Set<Long>,
    val isSaving: Boolean,
    val savedCount: Int,
    val errorMessage: String?
)
