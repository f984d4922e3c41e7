/*
 * Backs a media picker screen with one StateFlow of PhotoPickerUiState. startLoading fills
 * mediaItems, toggleItemSelection edits selectedIds within the limits from vipLimitManager, and
 * importItems turns chosen items into photo and video records through MediaManager, then passes
 * the record IDs to a callback. During an import, isNavigationBlocked and the importing flag are
 * set, and both are cleared on success or on failure. A successful import clears the selection,
 * reloads the media list and launches autoBackup on the IO dispatcher without waiting for it.
 */
package app.solnodor.ui

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.ImportLimitResult
import com.lorvera.solnodor.data.repository.MediaManager
import com.lorvera.solnodor.data.repository.MediaRepository
import com.lorvera.solnodor.data.repository.PhotoImportItem
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.repository.VideoImportItem
import com.lorvera.solnodor.data.repository.VipLimitManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// File: PhotoImportViewModel.kt
// Description: 照片导入和选择功能的ViewModel
// Key Features:
//   - 照片加载和状态管理
//   - 批量导入处理
//   - 照片选择
//   - 错误处理
//   - 已导入记录映射管理
// Architecture: 使用StateFlow管理UI状态，通过Repository层访问数据
@HiltViewModel
class PhotoImportViewModel @Inject constructor(
    @param:ApplicationContext @JvmField internal val context: Context,
    private val mediaRepository: MediaRepository,
    internal val recordRepository: RecordRepository,
    internal val babyRepository: BabyRepository,
    internal val currentBabyManager: CurrentBabyManager,
    userSessionManager: UserSessionManager,
    internal val vipLimitManager: VipLimitManager,
    private val mediaManager: MediaManager,
    internal val photoLimitValidator: EnhancedPhotoLimitValidator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    
    /**
     * The single mutable source of truth: state is its read-only view, and uiState hands the same
     * instance to other code in the module, so writes from either side are seen by both.
     */
    private val _uiState = MutableStateFlow(PhotoPickerUiState())
    val state: StateFlow<PhotoPickerUiState> = _uiState.asStateFlow()
    /** The permission result of the gallery (app.recorder.DispatchLambda kind 3) writes the state under this name. */
    @JvmField internal val uiState: MutableStateFlow<PhotoPickerUiState> = _uiState
    /** The device's media by day, which LoadMediaGroups reads. */
    internal val mediaHelper = MediaHelper(mediaRepository)
    
    // 从SavedStateHandle获取预设模式
    val mode: String = savedStateHandle.get<String>("mode") ?: "import"
    
    // 更新初始状态的模式
    init {
        // Copies the mode read from SavedStateHandle into the state so the UI sees it from the
        // start; it is "import" when no mode argument was passed.
        _uiState.update {
            it.copy(
                mode = mode
            )
        }
    }
    
    /**
     * True only while importItems runs; the finally block resets it even when the import throws.
     */
    internal var importing = false
    
    // 日期格式化器
    internal val dateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
    
    
    
    /**
     * 清除导入结果消息
     */
    fun clearMessage() {
        // Dismisses a limit message that toggleItemSelection stored in limitResult.
        _uiState.update { it.copy(limitResult = null) }
    }
    

    
    /**
     * 在IO线程生成视频缩略图
     */
    private suspend fun readDurationOnIo(uri: Uri): File? = withContext(Dispatchers.IO) {
        // Whatever its name says, this grabs a video frame on the IO dispatcher, writes it as a
        // JPEG of quality 85 into the cache directory and returns that file, or null if no frame
        // was found or any exception occurred.
        try {
            val retriever = MediaMetadataRetriever()
            // The retriever is released in the finally block, even when setDataSource throws,
            // before the frame is written.
            val frame = try {
                retriever.setDataSource(context, uri)
                retriever.frameAtTime
            } finally {
                retriever.release()
            }
            // If no frame was found, let yields null, so no file is created and the video gets no
            // thumbnail path.
            frame?.let { bitmap ->
                val file = File(context.cacheDir, "video_thumb_${uri.toString().hashCode()}.jpg")
                // The cache file name comes from the URI string's hashCode, so importing the same
                // URI again overwrites the same file.
                file.outputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                }
                file
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取视频时长（毫秒）
     */
    private fun getVideoDurationMillis(uri: Uri): Long {
        // Reads METADATA_KEY_DURATION in milliseconds on the caller's thread; a missing or
        // non-numeric value, or any exception, gives 0, which then passes the duration check in
        // importItems.
        return try {
            val retriever = MediaMetadataRetriever()
            val time = try {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                retriever.release()
            }
            time?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 开始加载照片
     */
    fun startLoading() {
        // Sets isLoading, waits for the repository and replaces mediaItems as a whole; importItems
        // calls this again after an import so imported items show fresh state.
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val mediaItems = mediaRepository.loadMediaItems()
            _uiState.update { it.copy(isLoading = false, mediaItems = mediaItems) }
        }
    }

    /**
     * 导入照片和视频
     */
    suspend fun importItems(
        items: ArrayList<MediaItemUi>,
        onComplete: (List<Long>, Long?) -> Unit
    ) {
        // Suspends until every record is created; the callback receives all record IDs, reused
        // ones included, plus the ID of the item with the latest date, or null if none.
        importing = true
        val startTime = System.currentTimeMillis()
        
        // 只有在超过5项时才启用进度显示
        val shouldShowProgress = items.size > 5
        
        // Progress only shows for more than 5 items (6 items show it, 5 do not), but navigation is
        // blocked for every import.
        _uiState.update {
            it.copy(
                isImporting = shouldShowProgress,
                importProgress = 0,
                importTotal = items.size,
                isNavigationBlocked = true // 开始导入时禁用导航
            )
        }

        try {
            // These two lists stay parallel, so the date at index i belongs to the ID at index i,
            // and every add must go to both.
            val importedPhotoIds = mutableListOf<Long>()
            val importedPhotoDates = mutableListOf<Instant>()
            // 已处理的项目数，用于进度显示
            var processedCount = 0

            // 分离照片和视频，批量创建
            val photos = items.filter { !it.isVideo }
            val videos = items.filter { it.isVideo }

            // 批量创建照片记录
            if (photos.isNotEmpty()) {
                // A progress value of -1 marks the indeterminate preparation phase before the
                // batch call.
                if (shouldShowProgress) {
                    // 准备阶段显示不确定进度
                    _uiState.update { it.copy(importProgress = -1) }
                }
                val photoItems = photos.mapNotNull { item ->
                    try {
                        // An item already mapped in pathToRecordId, by URI string or else by path,
                        // reuses its record ID; returning null keeps it out of the batch, so no
                        // duplicate record is made.
                        val cachedId = _uiState.value.pathToRecordId[item.uri.toString()]
                            ?: _uiState.value.pathToRecordId[item.path]
                        if (cachedId != null) {
                            importedPhotoIds.add(cachedId)
                            importedPhotoDates.add(item.date)
                            null
                        } else {
                            PhotoImportItem(
                                photoPath = item.uri.toString(),
                                photoDate = item.date
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("PhotoPicker", "准备照片导入项失败: ${item.uri}", e)
                        null // 跳过有问题的项
                    }
                }
                
                if (photoItems.isNotEmpty()) {
                    // Returned IDs are paired with photoItems by index, so the batch result must
                    // follow input order and be no longer than photoItems.
                    val recordIds = mediaManager.createPhotoRecordsBatch(currentBabyManager.getCurrentBabyId(), photoItems)
                    recordIds.forEachIndexed { index, recordId ->
                        importedPhotoIds.add(recordId)
                        importedPhotoDates.add(photoItems[index].photoDate)
                    }
                }

                // The count grows by all selected photos, reused and skipped ones included, so
                // progress reports handled items rather than created records.
                processedCount += photos.size
                if (shouldShowProgress) {
                    _uiState.update {
                        it.copy(
                            importProgress = processedCount
                        )
                    }
                }
            }

            // 批量创建视频记录
            if (videos.isNotEmpty()) {
                if (shouldShowProgress) {
                    // 准备阶段显示不确定进度
                    _uiState.update { it.copy(importProgress = -1) }
                }
                val videoItems = videos.mapNotNull { item ->
                    try {
                        // Integer division truncates, so 61,999 ms becomes 61 seconds and such a
                        // video passes a limit of 61.
                        val duration = getVideoDurationMillis(item.uri)
                        val durationSeconds = (duration / 1000).toInt()
                        
                        // 在应用层验证视频时长
                        if (durationSeconds > vipLimitManager.getVideoDurationLimit()) {
                            // An over-limit video is dropped here without any message to the
                            // caller or the UI.
                            return@mapNotNull null // 跳过超过时长限制的视频
                        }
                        
                        // A null thumbnail only leaves thumbPath null; the video record is still
                        // created.
                        val thumbnailPath = readDurationOnIo(item.uri)
                        VideoImportItem(
                            videoPath = item.uri.toString(),
                            videoDate = item.date,
                            thumbPath = thumbnailPath?.absolutePath,
                            durationSeconds = durationSeconds
                        )
                    } catch (e: Exception) {
                        Log.e("PhotoPicker", "准备视频导入项失败: ${item.uri}", e)
                        null // 跳过有问题的项
                    }
                }
                
                if (videoItems.isNotEmpty()) {
                    // Same index pairing as for photos, and the video IDs are added to the same
                    // list, so onComplete sees photos first and then videos.
                    val recordIds = mediaManager.createVideoRecordsBatch(currentBabyManager.getCurrentBabyId(), videoItems)
                    recordIds.forEachIndexed { index, recordId ->
                        importedPhotoIds.add(recordId)
                        importedPhotoDates.add(videoItems[index].videoDate)
                    }
                }

                // Adds all selected videos, including those dropped for length or errors.
                processedCount += videos.size
                if (shouldShowProgress) {
                    _uiState.update {
                        it.copy(
                            importProgress = processedCount
                        )
                    }
                }
            }

            

            // 选择最新日期的导入项
            val newestIndex = importedPhotoDates
                .indices
                .maxByOrNull { importedPhotoDates[it] }
            // maxByOrNull keeps the first index among equal dates; if entries 1 and 2 share the
            // latest Instant, index 1 wins, and an empty list gives null.
            val newestId = newestIndex?.let { importedPhotoIds[it] }
            
            // Progress is set to the full item count even if some items were skipped, and the
            // selection is cleared only on success.
            _uiState.update {
                it.copy(
                    isImporting = false,
                    importProgress = items.size,
                    selectedIds = emptySet(),
                    isNavigationBlocked = false // 导入完成时恢复导航
                )
            }
            
            // Runs before the reload and the backup start, in the caller's coroutine context.
            onComplete(importedPhotoIds, newestId)
            
            
            // 刷新媒体列表
            startLoading()
            
            // 异步触发自动备份，不阻塞UI更新
            viewModelScope.launch(Dispatchers.IO) {
                // Started in viewModelScope, so importItems returns without waiting for the
                // backup.
                autoBackup()
            }
            
        } catch (e: Exception) {
            // Any exception from the batch calls ends up here; records created before the failure
            // are not passed to onComplete, and selectedIds and importProgress keep their values.
            Log.e("PhotoPicker", "Import failed", e)
            Log.e("ImportPerf", "导入失败，总耗时: ${System.currentTimeMillis() - startTime}ms", e)
            _uiState.update {
                val errorMessage = e.message ?: "导入失败"
                it.copy(
                    isImporting = false,
                    error = errorMessage,
                    isNavigationBlocked = false // 发生错误时也恢复导航
                )
            }
        } finally {
            importing = false
        }
    }
    


    /**
     * 切换选择项
     */
    fun toggleItemSelection(item: MediaItemUi) {
        // Adding an item checks the batch size first and then, for videos, the duration; removing
        // an item skips both checks.
        val mediaId = item.id
        
        // 如果在导入模式下且项目已经导入，直接返回不执行任何操作
        if (item.isImported && mode == "import") {
            // In import mode an item that is already imported cannot be toggled at all; in other
            // modes it can.
            return
        }
        
        val current = _uiState.value.selectedIds
        if (current.contains(mediaId)) {
            _uiState.update { it.copy(selectedIds = it.selectedIds - mediaId) }
        } else {
            // 检查批量导入限制
            val batchImportLimit = vipLimitManager.getBatchImportLimit()
            // With a limit of 9 and 9 items selected, the tenth tap stores currentCount 10 in
            // limitResult and leaves the selection unchanged.
            if (current.size >= batchImportLimit) {
                val limitResult = batchImportLimit.let { limit ->
                    ImportLimitResult.BatchImportLimitExceeded(
                        currentCount = current.size + 1,
                        limit = limit,
                        userType = vipLimitManager.getUserType()
                    )
                }
                _uiState.update {
                    it.copy(
                        limitResult = limitResult
                    )
                }
                return
            }
            
            // 检查单个视频时长限制
            if (item.isVideo) {
                val singleDurationLimit = vipLimitManager.getVideoDurationLimit()
                // A missing duration counts as 0 and always passes; the value is compared with
                // getVideoDurationLimit as it is.
                val videoDuration = item.duration ?: 0
                
                if (videoDuration > singleDurationLimit) {
                    val limitResult = singleDurationLimit.let { limit ->
                        ImportLimitResult.VideoDurationLimitExceeded(
                            limit = limit,
                            exceedingDurations = listOf(videoDuration),
                            userType = vipLimitManager.getUserType()
                        )
                    }
                    _uiState.update {
                        it.copy(
                            limitResult = limitResult
                        )
                    }
                    return
                }
                
                // 添加视频到选择列表
                _uiState.update { it.copy(selectedIds = it.selectedIds + mediaId) }
                // Returns here so that a video is not also added by the photo path below.
                return
            }
            
            // 添加照片到选择列表
            viewModelScope.launch {
                // Photos are added inside a launched coroutine, and the update applies to the
                // latest selectedIds, but the limit check above used the earlier snapshot.
                _uiState.update { it.copy(selectedIds = it.selectedIds + mediaId) }
            }
        }
    }

}
