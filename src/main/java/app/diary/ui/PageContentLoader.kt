/*
 * Restores a saved daily page into the editor. It parses the JSON, fetches recommendations for the
 * photo ids the page names, and then rebuilds slot assignments, crop rectangles and mixed-page
 * layout values in a single state update. Photos are matched through availablePhotos' serverId, so
 * only photos already in state can fill a slot. Afterwards unassigned photos are refreshed and the
 * page's text records are removed.
 */
package app.diary.ui

import app.diary.crop.ComposeEffect
import com.google.gson.Gson
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageContent
import kotlinx.coroutines.flow.update

/**
 * 解析页面 JSON：读取 elements，拉取推荐模板，按 serverId 匹配本地记录，
 * 计算裁剪区域并更新状态。
 */
internal suspend fun DailyPageViewModel.loadPageContent(pageJson: String) {
    try {
        val content = Gson().fromJson(pageJson, DailyPageContent::class.java)
        val elements = content.elements ?: emptyList()
        // Ids of zero or below are dropped from the request, so [5, 0, 9] asks for [5, 9];
        // elements keeps every entry, which keeps slot indexes aligned with it.
        val serverIds = elements.map { it.photoId }.filter { it > 0 }
        val recResult = dailyPageRepository.getRecommendations(serverIds)
        // The saved templateId wins; failing that, the first recommendation with the same element
        // count is used, and if none matches the template is null.
        recResult
            .onSuccess { resp ->
                val template = resp.recommendations.find { it.id == content.templateId }
                    ?: resp.recommendations.find { it.elements.size == elements.size }
                state.update { current ->
                    val slotMap = mutableMapOf<Int, RecordEntity>()
                    val cropMap = mutableMapOf<Long, CropRect>()
                    elements.forEachIndexed { index, element ->
                        val photoEntity = current.availablePhotos.find { it.serverId == element.photoId }
                        if (photoEntity != null) {
                            slotMap[index] = photoEntity
                            crops[element.photoId] = element.crop
                            // A crop needs at least four values; a missing rect means the whole
                            // slot, and a null build result leaves the photo without a crop state.
                            element.crop?.takeIf { it.size >= 4 }?.let { crop ->
                                val rect = element.rect ?: listOf(0.0, 0.0, 1.0, 1.0)
                                val buildResult = ComposeEffect.buildCropRect(
                                    crop = crop,
                                    rect = rect,
                                    photoEntity = photoEntity,
                                    recordSizes = this@loadPageContent.recordSizes,
                                    mode = "EDITOR",
                                    verticalOffset = content.vOffset ?: 0f,
                                    horizontalPadding = content.hPadding ?: 0f,
                                    canvasAspectRatio = state.value.contentAspectRatio
                                )
                                buildResult?.let { cropMap[photoEntity.id] = it }
                            }
                        }
                    }
                    if (elements.any { it.crop != null }) {
                        this@loadPageContent.hasUserCroppedForRequest = true
                        this@loadPageContent.lastJsonLoadedForRequest = pageJson
                        this@loadPageContent.requestedRecordIds.clear()
                    }
                    userEditedTextRecordIds.clear()
                    val textIds = content.textRecordIds
                    // When text records exist, a vOffset that is null or 0 becomes 0.33 while 0.5
                    // stays 0.5; without text records the stored value, even null, is kept.
                    val vOffset = if (!textIds.isNullOrEmpty()) {
                        if (content.vOffset != null && content.vOffset != 0f) content.vOffset else 0.33f
                    } else {
                        content.vOffset
                    }
                    val hPad = content.hPadding ?: 0f
                    current.copy(
                        isLoadingRecommendations = false,
                        recommendations = resp,
                        currentTemplate = template,
                        slotAssignments = slotMap,
                        cropStates = cropMap,
                        mixedPageVOffset = vOffset,
                        mixedPageTextRecordIds = textIds,
                        mixedPageHPadding = hPad
                    )
                }
                refreshUnassignedPhotos()
                content.textRecordIds?.let { ids -> removeRecords(ids) }
            }
            .onFailure { e ->
                state.update { it.copy(isLoadingRecommendations = false, error = e.message) }
            }
    } catch (e: Exception) {
        // Catches parse errors and exceptions thrown by the repository call; a failed Result is
        // handled by onFailure, which omits this message prefix.
        state.update { it.copy(isLoadingRecommendations = false, error = "Failed to parse page data: ${e.message}") }
    }
}
