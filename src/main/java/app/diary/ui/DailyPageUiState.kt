/*
 * Holds the full state of the daily-page editing screen. It covers the selected date and photo
 * pools, template recommendations and preview generation, and which photo sits in each slot along
 * with its crop. It also keeps per-page history of those maps, lock status and save progress.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageRecommendationResponse
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto
import java.time.LocalDate

/**
 * Being a data class, it is changed by copy, so every update swaps in a whole new snapshot. Only
 * pendingRecordId has a default, so every other field must be given. slotAssignments maps an Int
 * slot to the whole record rather than an ID, while cropStates is keyed by Long.
 */
data class DailyPageUiState(
    val selectedDate: LocalDate,
    val availablePhotos: List<RecordEntity>,
    val selectedPhotos: List<RecordEntity>,
    val isLoadingRecommendations: Boolean,
    val recommendations: DailyPageRecommendationResponse?,
    val currentTemplate: DailyPageTemplateDto?,
    val isGeneratingPreview: Boolean,
    val previewUrls: List<String>,    
    val error: String?,
    val slotAssignments: Map<Int, RecordEntity>, // 槽位=>照片ID 的映射
    val cropStates: Map<Long, CropState>, // 每个位置的裁剪状态
    val historyAssignments: Map<String, Map<Int, RecordEntity>>,
    val historyCrops: Map<String, Map<Long, CropState>>,
    val showPreviewDialog: Boolean,
    val unassignedPhotos: List<RecordEntity>,
    val otherPagesUsedIds: Set<Long>,
    val currentPageId: String?,
    val isSaving: Boolean,
    val currentPosition: Int,         // 当前看到的页码
    val mixedPageVOffset: Float?,
    val mixedPageTextRecordIds: List<Long>?,
    val mixedPageHPadding: Float,
    val originalContentJson: String?,
    val isLocked: Boolean,           // 页面是否已被锁定
    val lockedUntil: String?,         // 锁定截止时间文本
    val editingTextRecords: List<RecordEntity>,
    val contentAspectRatio: Float,   // 内容尺寸 (宽/高)
    // set by DailyPageViewModel.submitPage
    val pendingRecordId: String? = null,
)

/** The name app/recorder/PrintOrderContent.kt (kind 21, the preview error) gives this state, as BackupScreenBlocks does. */
typealias DailyPageUiState2 = DailyPageUiState
