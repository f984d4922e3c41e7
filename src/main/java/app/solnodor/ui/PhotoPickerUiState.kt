/*
 * Holds the picker screen state: load and import progress, date-grouped media, selection by item
 * id, imported paths and their record ids, the limit result and a navigation block flag.
 */
package app.solnodor.ui

import com.lorvera.solnodor.data.repository.ImportLimitResult
import java.time.LocalDate

data class PhotoPickerUiState(
    val isLoading: Boolean,
    val isImporting: Boolean,
    val importProgress: Int,
    val importTotal: Int,
    val dateGroups: List<MediaDateGroupUi>,
    val selectedIds: Set<Long>,
    val importedPaths: Set<String>,
    val babyBirthDate: LocalDate?,
    val error: String?,
    val mode: String,
    val pathToRecordId: Map<String, Long>,
    val limitResult: ImportLimitResult?,
    val isNavigationBlocked: Boolean,
    val mediaItems: List<com.lorvera.solnodor.data.repository.performance.MediaItem> = emptyList()
) {
    /** The start value: nothing loaded, nothing selected, mode "import". */
    constructor() : this(false, false, 0, 0, emptyList(), emptySet(), emptySet(), null, null, "import", emptyMap(), null, false)

    /**
     * Walks every item of every group and keeps those whose id is in selectedIds, so the result
     * follows dateGroups order and selected ids with no matching item are dropped.
     */
    fun selectedItems(): List<MediaItemUi> = dateGroups.flatMap { it.items }.filter { it.id in selectedIds }

    /** [selectedItems] as the property app/recorder/PrintOrderContent.kt reads. */
    val selectedItems: List<MediaItemUi> get() = selectedItems()
}
