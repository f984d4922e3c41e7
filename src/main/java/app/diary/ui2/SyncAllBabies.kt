/*
 * Runs a full sync for one baby: baby-level sync first, then that baby's records and big days,
 * then a reload of the home screen's per-baby data. Each stage catches its own exceptions. A
 * failure in the baby sync or in listing babies stops everything. An empty baby list triggers
 * loadBabyData instead. A sync failure for the target baby still lets the reloads run.
 */
package app.diary.ui2

import android.util.Log
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.flow.update

internal suspend fun SyncAllBabies(babyId: Long, viewModel: HomeViewModel) {
    // Baby-level sync runs before the list is read; any exception here ends the function with
    // nothing reloaded.
    try {
        // debug: summary of the caller stack (not logged)
        val cause = Thread.currentThread().stackTrace.take(8).joinToString(" -> ") { formatAutoSyncStackFrame(it) }
        
        viewModel.babyRepository.autoSyncMissingBabies()
        
        // 同步宝宝信息
        viewModel.babyRepository.syncBabies("Home")
        
        val currentUserId = viewModel.userSessionManager.getUserId()
        
        
    } catch (e: Exception) {

        e.printStackTrace()
        return
    }

    // 现在检查是否还有任何宝宝
    val allBabies = try {
        viewModel.babyRepository.getAllBabiesList()
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    // With no babies left there is nothing to sync per baby, so only loadBabyData runs.
    if (allBabies.isEmpty()) {

        try {
            viewModel.loadBabyData()
            
        } catch (e: Exception) {

            e.printStackTrace()
        }
        return
    }


    // 获取当前选中的宝宝
    val targetBaby = try {
        // If babyId is not in the list, find yields null and the function returns without syncing
        // or reloading.
        allBabies.sortedWith(compareByDescending<BabyEntity> { it.id == babyId })
            .find { it.id == babyId }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    } ?: return

    
    try {
        // A failed step skips the remaining sync steps
        try {
            
            viewModel.recordRepository.syncUp(targetBaby.id) { }
            
            viewModel.recordRepository.syncRecords(targetBaby.id) { }
            
            // 同步大日子数据
            viewModel.bigDayRepository.syncBigDays(targetBaby.id)
        } catch (e: Exception) {
            Log.e("Sync", "Sync failed for baby ${targetBaby.name}", e)
        }
        // 重新加载当前宝宝的数据
        
        
        viewModel.summaryState.update { it.copy(syncStatus = null) }
        viewModel.loadBabyMilestones()
        viewModel.loadBabyMemories()
        viewModel.loadBabyHistory()
        viewModel.loadBabyRecords()
        
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** One caller frame of the sync's debug summary: class, method and line. */
internal fun formatAutoSyncStackFrame(frame: StackTraceElement): String =
    "${frame.className.substringAfterLast('.')}.${frame.methodName}:${frame.lineNumber}"
