/*
 * Holds the immutable screen state for one diary day, from loaded pages, photo and text records
 * and text layout results to gallery, refresh and lock flags. Its two helper methods read only
 * textLayout to answer whether photos still fit and how much text space is left.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.dto.TextLayoutResponse

import java.time.LocalDate

/**
 * Every field up to isTextListExpanded must be passed to the constructor. Only the trailing six
 * have defaults, so a new state starts with no photo records, no unplaced text and no gallery
 * result.
 */
data class DailyPageDayUiState(
    val date: LocalDate,
    val pages: List<DailyPageDetailDto>,
    val availablePhotoCount: Int,
    val isLoading: Boolean,
    val error: String?,
    val allRecords: List<RecordEntity>,
    val allPhotos: List<Any>, // 所有照片
    val usedPhotoServerIds: Set<Long>, // 已使用的照片ID
    val lastRefreshTime: Long, // 最后刷新时间戳
    val isRefreshing: Boolean, // 是否正在刷新
    val needsRefreshFromEditor: Boolean, // 是否需要从编辑器返回时刷新
    val lastEditorExitTime: Long, // 最后一次从编辑器退出的时间戳
    // 文字记录相关
    val allTextRecords: List<RecordEntity>, // 所有文字记录
    val selectedTextRecordIds: Set<Long>, // 已选择的文字记录ID
    val textLayout: TextLayoutResponse?, // 文字布局结果
    val isCalculatingTextLayout: Boolean, // 是否正在计算文字布局
    val textPagesAlreadySaved: Boolean, // 文字页面是否已保存
    val showMixedPageDialog: Boolean, // 是否显示混合页确认对话框
    // 日图相关
    val isGeneratingGallery: Boolean, // 是否正在生成日图
    val showGallery: Boolean, // 是否显示日图
    val galleryError: String?, // 日图生成错误信息
    val galleryRefreshKey: Int, // 日图刷新key
    val initialPageId: String?, // 需要设置的初始页面ID
    val isLocked: Boolean, // 页面是否已锁定
    val lockedUntil: String?,
    val isTextListExpanded: Boolean, // 文字记录板块是否展开
    // set by DailyPageDayViewModel's load and gallery refresh
    val unplacedTextCount: Int = 0,
    val photoRecords: List<RecordEntity> = emptyList(),
    val hasTextPages: Boolean = false,
    val needsTextLayout: Boolean = false,
    val galleryRefreshed: Boolean = false,
    val galleryResult: String? = null
) {
    // 检查是否可以添加照片（无文字布局时为 false）
    fun canAddPhotos(): Boolean {
        return textLayout?.canAddPhotos ?: false
    }
    
    // 获取剩余文本空间（0.0f 表示已满，1.0f 表示全空）
    fun getRemainingTextSpace(): Float {
        // A missing layout counts as no space left, not as an empty page.
        val v = textLayout ?: return 0.0f
        // The result is clamped at zero so an overflowing layout never gives a negative value: a
        // lastPageVOffset of 0.3 gives 0.7, and 1.25 gives 0.0.
        return kotlin.math.max(0.0f, 1.0f - v.lastPageVOffset)
    }

    /** [getRemainingTextSpace] under the name app/recorder/PrintOrderContent.kt calls. */
    fun remainingTextSpace(): Float = getRemainingTextSpace()
    
}
