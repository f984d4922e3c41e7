/*
 * Bundles what the home screen shows into one value: the current baby, sync status, notification,
 * storage use, duplicate-summary resolution, scroll target and first-use hints.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.NotificationDto
import java.time.LocalDate

/**
 * As a data class it gets structural equals and copy, so one field can change without rebuilding
 * the others by hand.
 */
data class HomeUiState(
    val babyName: String,
    val babyBirth: LocalDate?,
    val babyAge: String,
    val currentBabyId: Long,
    val syncStatus: String?,
    val isQuickAddMode: Boolean,
    val showInfantRecords: Boolean,
    val activeNotification: NotificationDto?,
    val recentSickRecords: List<Any>,
    val photoGridColumns: Int,
    val needsBabyCreation: Boolean,
    val showStorageAlert: Boolean,
    val storageUsedMB: Long,
    val storageTotalMB: Long,
    val duplicateSummaryDates: List<LocalDate>,
    val showDuplicateAlert: Boolean,
    val resolvingDate: LocalDate?,
    val resolvingSummaries: List<RecordEntity>,
    val scrollToDate: LocalDate?,
    val vipLevel: Long,
    val showSlideshowHint: Boolean,
    val showAudioHint: Boolean,
    val showBabySwitchHint: Boolean,
)
