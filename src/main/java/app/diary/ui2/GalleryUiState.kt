package app.diary.ui2

/**
 * Immutable gallery screen state; produce changes with copy() rather than mutation.
 */
data class GalleryUiState(
    val mediaRecords: List<VisibleMediaRecordPreviewUiModel>,
    val isLoading: Boolean,
    val isDescending: Boolean,
    val unsyncedPhotoCount: Int,
    val unsyncedVideoCount: Int,
    val missingSourceCount: Int,
    val missingFiles: List<VisibleMediaRecordResolvedUiModel>,
)
