/*
 * Holds the gallery screen's state as one value: media records, sort direction, loading flag, and
 * unsynced and missing-file counts.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity

data class GalleryUiState(
    val mediaRecords: List<RecordEntity>,
    val isLoading: Boolean,
    val isDescending: Boolean,
    val unsyncedPhotoCount: Int,
    val unsyncedVideoCount: Int,
    val missingSourceCount: Int,
    val missingFiles: List<RecordEntity>,
)
