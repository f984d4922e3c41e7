/*
 * Immutable snapshot of the picker screen: loading flag, date groups, selection ids and scroll
 * target.
 */
package app.solnodor.ui

data class ImportedMediaPickerUiState(
    val isLoading: Boolean,
    val dateGroups: List<ImportedMediaGroupUi>,
    val selectedIds: Set<Long?>,
    val alreadyAttachedIds: Set<Long?>,
    val scrollToIndex: Int?,
)
