package app.mediaviewer

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate

/**
 * Immutable. Changes go through copy inside mutableState.update.
 */
data class MediaViewerUiState(
    val mediaRecords: List<RecordEntity> = emptyList(), 
    val currentIndex: Int = 0, 
    val isLoading: Boolean = true, 
    val showUi: Boolean = true, 
    val babyBirth: LocalDate? = null,
    val showDeleteDialog: Boolean = false, 
    val showAdvancedDeleteDialog: Boolean = false,
    val showStoryEditor: Boolean = false, 
    val showDatePicker: Boolean = false, 
    val storyText: String = "",
    val deleteWarningMessage: String? = null,
    val currentCaption: String = "",
    val operationMessage: String? = null,
    val isOperationInProgress: Boolean = false,
    val archivedRecordIds: Set<Long> = emptySet(), // 已云端存档的 ID 集合
    val thawingRecordIds: Set<Long> = emptySet(), // 正在下载解冻的 ID 集合
    val isThawing: Boolean = false
)

/** No step of the viewer opens an unsaved-changes dialog (the story editor saves or is dismissed itself). */
val MediaViewerUiState.showUnsavedDialog: Boolean get() = false
