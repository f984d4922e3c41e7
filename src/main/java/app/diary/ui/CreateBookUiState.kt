package app.diary.ui

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import java.time.LocalDate

/**
 * UI state for the create-book screen.
 */
data class CreateBookUiState(
    val title: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val error: String?,
    val email: String,
    val author: String,
    val preface: String,
    val showEmailDialog: Boolean,
    val bookType: Int,
    val coverType: Int,
    val coverImageUri: String?,
    val coverUrl: String?,
    val isUploadingCover: Boolean,
    val showStartDatePicker: Boolean,
    val showEndDatePicker: Boolean,
    val showPrefaceDialog: Boolean,
    val showFilterSheet: Boolean,
    val excludedRecordIds: Set<Long>,
    val records: List<RecordEntity>,
    val isRecordsLoading: Boolean,
    val isEditingGeneratedBook: Boolean,
    val dateLayoutStats: List<DateLayoutStat>,
    val isLoadingLayoutStats: Boolean,
    val babyBirthDate: LocalDate?,
    val showBookPreview: Boolean,
    val bookPreviewPages: List<DailyPageDetailDto>,
    val isLoadingBookPreview: Boolean,
    val bookPreviewError: String?,
    val bookPreviewResumePageId: String?,
    val isGeneratingCoverPreview: Boolean,
    val coverPreviewImageUrls: List<String>,
    val coverPreviewPageCount: Int,
    val showCoverPreview: Boolean,
    val isSavingDraft: Boolean,
    val isSyncing: Boolean,
    val lastSyncError: String?,
    val showUnlaidDatesWarning: Boolean,
    val isLocked: Boolean,
    val lockedUntil: String?,
    val showLayoutSwitchConfirmation: Boolean,
    val pendingBookType: Int?,
    val showTutorial: Boolean,
    // set by BookEditViewModel (previews, polling, dialogs of the make-book flow)
    val selectedMilestone: CreateBookMilestone? = null,
    val isDailyPagePreviewReady: Boolean = false,
    val dailyPagePreviews: List<DailyPageDetailDto> = emptyList(),
    val isLoadingDailyPagePreviews: Boolean = false,
    val timeoutMessage: String? = null,
    val isPollingBookPreview: Boolean = false,
    val bookPreviewUrls: List<String> = emptyList(),
    val previewPageCount: Int = 0,
    val isBookPreviewReady: Boolean = false,
    val isGeneratingPreview: Boolean = false,
    val isMakeBookLoading: Boolean = false,
    val showSaveErrorDialog: Boolean = false,
    val showBannerMessage: Boolean = false,
    val showLayoutDialog: Boolean = false,
    val needsLayoutSetup: Boolean = false,
    val showMakeBookDialog: Boolean = false,
    val babyName: String? = null
) {
    /**
     * Number of distinct local dates (system time zone) on which records of type 1 start.
     */
    fun countDistinctRecordDays(): Int {
        // Records without a start time are skipped. Days follow the device time zone, so records
        // at 23:30 and at 00:30 the next night count as two days, and the result can change when
        // the zone changes.
        return records
            .filter { it.recordTypeId == 1 } // Record type 1 only
            .mapNotNull { it.startAt?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate() }
            .distinct()
            .size
    }

    /**
     * Sum of the page counts over all per-date layout stats.
     */
    fun sumDateLayoutCounts(): Int {
        // An empty stats list gives 0.
        return dateLayoutStats.sumOf { it.pageCount }
    }

    /**
     * Number of records of type 1.
     */
    fun countNormalRecords(): Int {
        // This also counts records without a start time, so it is never less than
        // countDistinctRecordDays().
        return records.count { it.recordTypeId == 1 }
    }

    /**
     * Number of dates in [dateLayoutStats] that got no page. Always 0 unless
     * [bookType] is 200.
     */
    fun countUnlaidDates(): Int {
        if (bookType != 200) return 0
        // An empty stats list gives 0, as does one where every date has at least one page.
        return dateLayoutStats.count { it.pageCount == 0 }
    }

    // The names app/recorder/PrintOrderContent.kt (create_book's body pieces) reads these members by.
    val unlockTime: String? get() = lockedUntil
    val isLoadingStats: Boolean get() = isLoadingLayoutStats
    val dateStats: List<DateLayoutStat> get() = dateLayoutStats
    fun recordDayCount(): Int = countDistinctRecordDays()
    fun pageCount(): Int = sumDateLayoutCounts()
    fun unlayoutedDayCount(): Int = countUnlaidDates()
    /** No caller tells it: the nearest member, the photo (type 1) records' count. */
    fun photoCount(): Int = countNormalRecords()
}
