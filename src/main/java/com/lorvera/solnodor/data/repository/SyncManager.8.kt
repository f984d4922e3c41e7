package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.BabyDao
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// Shared sync state and the public entry points that download or upload one baby's
// data, tracked through per-baby jobs.
class SyncManager @Inject constructor(
    private val babyDao: BabyDao,
    private val userSessionManager: UserSessionManager
) {
    /**
     * SupervisorJob keeps one baby's failed job from cancelling the scope, so other jobs and later
     * calls still run.
     */
    private val syncManagerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    // 管理每个宝宝是否有活跃的同步任务 (Sync Up)
    private val syncJobs = ConcurrentHashMap<Long, Deferred<Result<Unit>>>()
    
    // 管理每个宝宝是否有活跃的拉取任务 (Sync Down)
    private val syncDownJobs = ConcurrentHashMap<Long, Deferred<Result<Unit>>>()
    
    // 记录每个宝宝上次 syncDown 的时间
    private val lastSyncDownTime = ConcurrentHashMap<Long, Long>()
    
    // syncDown 的节流间隔（毫秒）
    private val SYNC_THROTTLE_MS = 500L

    /**
     * 【Pull】从服务器下拉变更
     * onProgress: (label, current, total) -> Unit
     */
    suspend fun syncDown(
        babyId: Long, 
        onStatus: ((String) -> Unit)? = null,
        onProgress: ((String, Int, Int) -> Unit)? = null
    ): Result<Unit> {
        // 1. 检查是否已有正在进行的任务 (Reuse request)
        val currentJob = syncDownJobs[babyId]
        // A caller arriving while a pull is running waits for that pull instead of starting a
        // second one. A completed leftover entry is not reused.
        if (currentJob != null && currentJob.isActive) {
            return try {
                currentJob.await()
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

        // 2. 节流控制 (Throttle)
        val now = System.currentTimeMillis()
        val lastTime = lastSyncDownTime[babyId] ?: 0L
        // Calls within 500 ms of the last start return success without pulling anything. The time
        // is stamped when a job starts, not when it finishes.
        if (now - lastTime < SYNC_THROTTLE_MS) {
            return Result.success(Unit)
        }

        // 3. 启动任务
        val job = syncManagerScope.async {
            val finalResult: Result<Unit>
            try {
                android.util.Log.d("SyncFlow", "[$babyId] Starting syncDown...")
                lastSyncDownTime[babyId] = System.currentTimeMillis()
                finalResult = syncDownJob(babyId, onProgress, onStatus)
                if (finalResult.isSuccess) {
                    android.util.Log.d("SyncFlow", "[$babyId] syncDown finished successfully.")
                } else {
                    android.util.Log.e("SyncFlow", "[$babyId] syncDown failed.", finalResult.exceptionOrNull())
                }
            } finally {
                // Removing the entry in finally frees the slot even when the pull throws.
                syncDownJobs.remove(babyId)
            }
            finalResult
        }
        syncDownJobs[babyId] = job
        // Exceptions thrown inside the pull are not wrapped in a Result and surface from this
        // await.
        return job.await()
    }
    /**
     * 【Push + Media】同步本地变更并处理媒体上传
     */
    suspend fun syncUp(
        babyId: Long, 
        onStatus: ((String) -> Unit)? = null
    ): Result<Unit> {
        val currentJob = syncJobs[babyId]
        if (currentJob != null && currentJob.isActive) {
            return try {
                currentJob.await()
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

        val job = syncManagerScope.async {
            try {
                val baby = babyDao.getById(babyId)
                // A missing baby, or one with no server id yet, counts as success with nothing
                // uploaded.
                val serverId = baby?.serverId ?: 0L
                if (serverId == 0L) {
                    return@async Result.success(Unit)
                }

                onStatus?.invoke("正在上传更改...")
                // 1. 本地新增的记录，先收敛到稳定 serverId
                syncCreates(serverId, babyId)
                
                // 2. 更新新创建的数据 (无 serverId 的)
                syncUpdates(serverId, babyId)

                // 3. 上传媒体
                if (userSessionManager.canBackup) {
                    uploadPendingMedia(onStatus)
                } else {
                    onStatus?.invoke("跳过媒体备份（权限不足）")
                }

                // 4. 再次更新已有数据 (有 serverId 的修改)
                syncUpdates(serverId, babyId)
                
                // 5. 处理删除
                syncDeletions(serverId)
                
                // 6. 处理关系
                syncRecordships(serverId)
                
                Result.success(Unit)
            } catch (e: Exception) {
                android.util.Log.e("SyncFlow", "Baby $babyId sync failed", e)
                Result.failure(e)
            } finally {
                syncJobs.remove(babyId)
            }
        }
        syncJobs[babyId] = job
        return job.await()
    }
}
