/*
 * Turns one combined snapshot into timeline date groups. Counts and the latest modification time
 * are compared with values saved from the previous pass. The result decides whether old groups are
 * reused, rebuilt, or extended, and the new values are then saved. Pending scroll targets become a
 * scroll trigger published with the groups.
 */
package app.diary.ui2

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 处理合并后的时间线数据：检测数据变化，复用或重建日期分组，并更新界面状态
 */
private suspend fun TimelineViewModel.RecordListRefresh(
    input: CombinedData
) {
    val (records, recordshipsMap, bigDays, query, isDescending) = input
    
    val startTime = System.currentTimeMillis()
    
    // 乐观删除或批量更新仍在进行时：不在加载中则不更新，否则重置相关状态
    val optimisticDeleteInProgress = _uiState.value.optimisticDeleteInProgress
    // While a delete or update is running, a screen that is not loading keeps its state. During
    // loading, the flags and counter are reset and processing continues.
    if (optimisticDeleteInProgress || updateController.isUpdating.value) {
         if (!_uiState.value.isLoading) {
             return
         }
         updateController.pendingCount = 0
         updateController.mutableIsUpdating.value = false
         _uiState.update { it.copy(optimisticDeleteInProgress = false) }
    }

    val baseDate = allDaysOffset ?: LocalDate.now()
    // This path is taken only with no existing groups, no query and more than 500 records.
    // startTime is used only here.
    val useBigDayPath =
        searchResults.isEmpty() && records.count() > 500 && query.isEmpty()
    
    val totalCount = records.count()

    if (useBigDayPath) {
        handleBigDaysPath(
            input = input,
            allDaysOffset = baseDate,
            descending = isDescending,
            keepLoading = query.isNotEmpty(),
            startTime = startTime
        )
        return
    }
    
    // 数据变化检测逻辑
    val currentLastModified = records.maxOfOrNull { maxOf(it.modifiedAt?.toEpochMilli() ?: 0L, it.createdAt?.toEpochMilli() ?: 0L) } ?: 0L
    
    // 获取前一个数据量用于对比分析
    val countDelta = totalCount - lastCombinedOffset
    
    // 数据增加时，找到新插入记录中最晚的日期，用于滚动定位
    if (countDelta > 0) {
         // 在上次时间戳之后修改的记录中，取开始时间最晚的一条
         val latestNewRecord = records.filter { 
             (it.modifiedAt?.toEpochMilli() ?: it.createdAt?.toEpochMilli() ?: 0L) > lastSearchTimestamp 
         }.maxByOrNull { it.startAt ?: Instant.MIN }

         // New records are those whose modified time, or else created time, is after the saved
         // timestamp. A record with no start time ranks lowest.
         val newActiveDate = latestNewRecord?.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
         
         if (newActiveDate != null) {
             pendingScrollDate = newActiveDate
         } else if (isDescending) {
             // With no dated new record, a descending list scrolls to the first group instead.
             hasPendingSearch = true
         }
    }
    
    // 批量导入中且有新增记录时稍作等待
    if (_uiState.value.isBatchImporting && countDelta > 0) {
         kotlinx.coroutines.delay(200)
    }
    
    // 新增超过 30 条、不在批量导入中且已有旧数据时，按批量导入处理
    val isFullRefresh = countDelta > 30 && !_uiState.value.isBatchImporting && lastCombinedOffset > 0
    // Example: 40 saved and 75 now gives 35. A screen that is not loading then shows batch
    // importing for 500 ms.
    if (isFullRefresh) {
        // 不在加载中时显示批量导入状态并等待
        if (!_uiState.value.isLoading) {
             _uiState.update { it.copy(isBatchImporting = true) }
             kotlinx.coroutines.delay(500)
        }
    }

    // 2. 列表处理逻辑
    val updatedGroups = when {
        // 完全没变且已有数据 -> 复用旧列表
        totalCount == lastCombinedOffset && recordshipsMap.count() == lastCombinedLimit && bigDays.count() == lastCombinedPage && currentLastModified == lastSearchTimestamp && searchResults.isNotEmpty() -> {
            searchResults
        }
        // 初次加载、数据减少、数据大幅增加、或者 BigDays 变化 -> 全量重组
        searchResults.isEmpty() || countDelta < 0 || countDelta > 10 || recordshipsMap.count() != lastCombinedLimit || bigDays.count() != lastCombinedPage -> {
            // Triggers are a first load, any drop, a rise above 10, or a changed relation or
            // big-day count. Going from 100 to 112 records rebuilds, while 100 to 105 extends in
            // place.
            withContext(Dispatchers.Default) {
                handleBigDaysPath(input, allDaysOffset = baseDate, descending = isDescending, keepLoading = query.isNotEmpty())
            }
        }
        // 其余情况（少量新增） -> 在已有分组上增量处理
        else -> {
             withContext(Dispatchers.Default) {
                 buildDateGroups(input, this@RecordListRefresh, searchResults)
             }
        }
    }

    // 3. 最终状态应用
    if (uiState.value.isBatchImporting) {
         _uiState.update { it.copy(isBatchImporting = false) }
    }

    // These are saved after the branch choice, because the conditions above compare against the
    // previous pass.
    lastCombinedOffset = totalCount
    lastCombinedLimit = recordshipsMap.count()
    lastCombinedPage = bigDays.count()
    lastSearchTimestamp = currentLastModified
    searchResults = updatedGroups
    
    if (!uiState.value.isBatchImporting) {
        val triggerState = when {
            hasPendingSearch -> {
                hasPendingSearch = false
                ScrollTrigger(System.currentTimeMillis(), 0)
            }
            pendingScrollDate != null -> {
                // The pending date is cleared even when no group matches, so a missed target is
                // not retried.
                val index = updatedGroups.indexOfFirst { it.date == pendingScrollDate }
                if (index >= 0) {
                    ScrollTrigger(System.currentTimeMillis(), index)
                } else {
                    null
                }.also {
                    // 清除状态
                    pendingScrollDate = null
                }
            }
            else -> null
        }

        _uiState.update { currentState ->
            currentState.copy(
                dateGroups = updatedGroups,
                isLoading = false,
                scrollTrigger = triggerState
            )
        }
    }
}
