/*
 * Holds one immutable snapshot of the photo picker screen: loading and import status, media
 * grouped by date, selection, imported paths and VIP limits.
 */
package app.solnodor.ui

import com.lorvera.solnodor.data.repository.ImportLimitResult
import com.lorvera.solnodor.data.repository.performance.VipStatus
import java.time.LocalDate

/**
 * Every field must be passed, so the view model supplies the starting values and changes them
 * through copy.
 */
data class OptimizedPhotoPickerUiState(
    val isLoading: Boolean,
    val isImporting: Boolean,
    val importProgress: ImportProgressUi?,
    val importErrors: List<ImportErrorUi>,
    val dateGroups: List<MediaDateGroupUi>,
    val selectedIds: Set<Long>,
    val importedPaths: Set<String>,
    val babyBirthDate: LocalDate?,
    val error: String?,
    val showUpgradePrompt: Boolean,
    val limitResult: ImportLimitResult?,
    val mode: String,
    val pathToRecordId: Map<String, Long>,
    val vipStatus: VipStatus,
)
