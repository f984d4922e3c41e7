/*
 * Stores each baby's big days (one date and title per row) in the local database and uploads
 * pending rows to a server. saveBigDay writes the row with updatedAt null and then calls syncUp.
 * syncUp sends new rows and edited rows as two separate signed form requests, then marks rows as
 * synced by setting serverId and updatedAt. syncBigDays runs syncUp in the repository's own IO
 * scope, keeps one job per baby in syncJobs and applies a one-minute throttle through
 * lastSyncTime. syncUpMutex makes all uploads run one at a time. syncDown merges server rows into
 * local rows by date.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.BigDayDao
import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BigDayRepository(
    private val bigDayDao: BigDayDao,
    private val babyDao: BabyDao,
    private val apiService: ApiService,
    private val apiHelper: ApiHelper,
    private val userSessionManager: UserSessionManager
) {
    // 使用 SupervisorJob 和 Dispatchers.IO
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 记录每个宝宝的同步任务，防止并发
    private val syncJobs = ConcurrentHashMap<Long, Job>()

    // 上传过程串行执行
    private val syncUpMutex = Mutex()

    // 记录每个宝宝的最后同步时间，用于防抖
    private val lastSyncTime = ConcurrentHashMap<Long, Long>()

    // 同步防抖时间：1分钟 (60000ms)
    private val SYNC_THROTTLE_MS = 60_000L

    /**
     * 从服务器拉取大日子数据（同步）
     */
    private suspend fun syncDown(babyId: Long) {
        // 获取Baby信息
        val baby = babyDao.getById(babyId)
        if (baby == null) {
            return
        }
        val babyServerId = baby.serverId
        // A serverId of 0 means the baby has no server record yet, so there is no server id to
        // send as baby_id.
        if (babyServerId == 0L) {
            return
        }

        try {
            val queryParams = mapOf<String, Any>(
                "baby_id" to babyServerId
            )

            val response = apiService.getBigDays(queryParams)
            if (response.isSuccessful) {
                val bigDays = response.body()?.bigDays ?: emptyList()

                // 更新本地数据库
                bigDays.forEach { dto ->
                    val serverDate = java.time.ZonedDateTime.parse(dto.bigDate).withZoneSameInstant(java.time.ZoneOffset.UTC).toLocalDate()
                    // Server rows are matched to local rows by baby and date, not by serverId. The
                    // timestamp is converted to its UTC date, so a time of 01:00 at +08:00 maps to
                    // the previous UTC day.
                    val existingBigDay = bigDayDao.getBigDayByDate(babyId, serverDate)
                    // Reusing the existing local id makes update replace that row. Setting
                    // updatedAt to now marks the row as synced, so syncUp will not upload it
                    // again. A null title is stored as an empty string.
                    val entity = BigDayEntity(
                        id = existingBigDay?.id ?: 0,
                        serverId = dto.id,
                        babyId = babyId,  // 直接使用本地 Baby 的 ID
                        bigDate = serverDate,
                        title = dto.title ?: "",
                        bigDayId = dto.bigDayId,
                        updatedAt = java.time.Instant.now()
                    )
                    if (existingBigDay != null) {
                        bigDayDao.update(entity)
                    } else {
                        bigDayDao.insert(entity)
                    }
                }
            }
        } catch (e: Exception) {
            // A failed request or an unparsable date stops the loop. Rows already written before
            // the failure stay written.
            e.printStackTrace()
        }
    }

    /**
     * 将未同步的大日子数据同步到服务器（同步）
     */
    private suspend fun syncUp(babyId: Long) {
        // The lock covers the whole upload. This stops saveBigDay's direct call and a syncBigDays
        // job from sending the same pending rows twice. A return inside withLock still releases
        // the lock.
        syncUpMutex.withLock {
        // 获取Baby信息
        val baby = babyDao.getById(babyId) ?: return
        val babyServerId = baby.serverId
        if (babyServerId == 0L) {
            return
        }

        // 查询这个 babyId 的所有 bigDays，然后过滤出未同步的
        val allBigDaysForBaby = bigDayDao.getBigDays(babyId)
        // A row is pending if it was never created on the server (serverId 0) or was edited after
        // its last sync (updatedAt null).
        val unsyncedBigDays = allBigDaysForBaby.filter { it.serverId == 0L || it.updatedAt == null }

        if (unsyncedBigDays.isEmpty()) {
            return
        }

        // 分离需要创建和需要更新的大日子
        val bigDaysToCreate = unsyncedBigDays.filter { it.serverId == 0L }
        // A row with a negative serverId and a null updatedAt falls into neither list, so it stays
        // pending.
        val bigDaysToUpdate = unsyncedBigDays.filter { it.serverId > 0L }

        // 创建新大日子
        if (bigDaysToCreate.isNotEmpty()) {
            // Only the date, the title, the local row id and a created_at value are sent.
            // created_at is in Unix seconds and is read separately for each row while the request
            // is built.
            val bigDaysData = bigDaysToCreate.map { bigDay ->
                mapOf(
                    "bigdate" to bigDay.bigDate.toString(),
                    "title" to bigDay.title,
                    "bigdayID" to bigDay.id.toInt(),
                    "created_at" to (System.currentTimeMillis() / 1000)
                )
            }

            val params: MutableMap<String, Any?> = mutableMapOf(
                "baby_id" to babyServerId,
                "big_days" to bigDaysData
            )
            // Signing happens before the form body is built. An exception from either call is not
            // caught here; it reaches saveBigDay's catch.
            val signedParams = apiHelper.signParams(params)
            val requestBody = apiHelper.buildFormBody(signedParams)
            try {
                val createResponse = apiService.createBigDays(requestBody)
                if (createResponse.isSuccessful) {
                    val responseBody = createResponse.body()
                    // Any id that is not a number is dropped. That makes the list shorter than the
                    // batch, so the size check below fails.
                    val serverIds = (responseBody?.get("ids") as? List<*>)?.mapNotNull {
                        when (it) {
                            is Number -> it.toLong()
                            else -> null
                        }
                    }
                    
                    // Ids are paired with rows by position. For example, if 3 rows are sent and 2
                    // ids come back, no row is marked and all 3 are sent again as creates on the
                    // next sync.
                    if (serverIds != null && serverIds.size == bigDaysToCreate.size) {
                        bigDaysToCreate.zip(serverIds).forEach { (bigDay, serverId) ->
                            val current = bigDayDao.getBigDayByDate(bigDay.babyId, bigDay.bigDate)
                            // The row is read again because it may have been deleted or replaced
                            // while the request was running. Only the same local row receives the
                            // server id.
                            if (current != null && current.id == bigDay.id) {
                                // If the title changed during the request, updatedAt stays null.
                                // The next syncUp then sends the new title as an update under the
                                // new serverId.
                                val updated = current.copy(
                                    serverId = serverId,
                                    updatedAt = if (current.title == bigDay.title) java.time.Instant.now() else null
                                )
                                bigDayDao.update(updated)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // If the request fails, the rows stay pending. The update batch below still runs.
                e.printStackTrace()
            }
        }

        // 更新已有大日子
        if (bigDaysToUpdate.isNotEmpty()) {
            // Updates send only the server id and the title; the date is not sent.
            val bigDaysData = bigDaysToUpdate.map { bigDay ->
                mapOf(
                    "id" to bigDay.serverId,
                    "title" to bigDay.title
                )
            }

            val params: MutableMap<String, Any?> = mutableMapOf(
                "baby_id" to babyServerId,
                "big_days" to bigDaysData
            )
            val signedParams = apiHelper.signParams(params)
            val requestBody = apiHelper.buildFormBody(signedParams)
            try {
                val updateResponse = apiService.updateBigDays(requestBody)
                if (updateResponse.isSuccessful) {
                    bigDaysToUpdate.forEach { bigDay ->
                        val current = bigDayDao.getBigDayByDate(bigDay.babyId, bigDay.bigDate)
                        // A row is marked synced only if its title did not change while the
                        // request was running. Otherwise it stays pending for the next upload.
                        if (current != null && current.id == bigDay.id && current.title == bigDay.title) {
                            val updated = current.copy(updatedAt = java.time.Instant.now())
                            bigDayDao.update(updated)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        }
    }

    /**
     * Only the local row is removed; the server is not called. A missing row still counts as
     * success.
     */
    suspend fun deleteBigDay(babyId: Long, date: LocalDate): Result<Unit> {
        return try {
            val existing = bigDayDao.getBigDayByDate(babyId, date)
            if (existing != null) {
                bigDayDao.delete(existing)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getBigDayByDate(babyId: Long, date: LocalDate): BigDayEntity? {
        return bigDayDao.getBigDayByDate(babyId, date)
    }

    fun getBigDaysFlow(babyId: Long): Flow<List<BigDayEntity>> {
        return bigDayDao.getBigDaysFlow(babyId)
    }

    suspend fun saveBigDay(babyId: Long, date: LocalDate, title: String): Result<Unit> {
        return try {
            val existing = bigDayDao.getBigDayByDate(babyId, date)
            val bigDay = if (existing != null) {
                // Setting updatedAt to null marks the row as pending, so syncUp will upload it.
                existing.copy(title = title, updatedAt = null)
            } else {
                BigDayEntity(
                    babyId = babyId,
                    bigDate = date,
                    title = title,
                    updatedAt = null
                )
            }
            if (existing != null) {
                bigDayDao.update(bigDay)
            } else {
                bigDayDao.insert(bigDay)
            }

            // 触发同步
            syncUp(babyId)

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 同步大日子记录
     * 支持并发控制和防抖
     *
     * @param babyId 宝宝ID
     */
    suspend fun syncBigDays(babyId: Long) {
        // 检查是否已有同步任务在运行
        val existingJob = syncJobs[babyId]
        // A second caller waits for the running job and does not start its own. It returns when
        // that job ends.
        if (existingJob?.isActive == true) {
            // 等待现有任务完成
            existingJob.join()
            return
        }

        // 防抖检查：如果距离上次同步不足防抖时间，跳过
        val now = System.currentTimeMillis()
        // A baby with no entry gets 0, so its first sync always passes the throttle.
        val lastSync = lastSyncTime[babyId] ?: 0L
        // For example, a sync that finished 30 000 ms ago is skipped because it is under the 60
        // 000 ms throttle.
        if (now - lastSync < SYNC_THROTTLE_MS) {
            return
        }

        // syncUp（上传本地更改）
        val job = repositoryScope.launch {
            // The job runs in repositoryScope rather than the caller's scope, so cancelling the
            // caller's join does not stop the upload. Two callers that pass the checks at the same
            // time can each launch a job; syncUpMutex then runs their uploads one after the other.
            // The time is recorded even when syncUp returned early or swallowed a network error.
            try {
                // 上传本地更改
                syncUp(babyId)
                
                // 更新最后同步时间
                lastSyncTime[babyId] = System.currentTimeMillis()

            } catch (e: Exception) {
                // 捕获异常，避免崩溃
                e.printStackTrace()
            } finally {
                // 任务完成后移除
                syncJobs.remove(babyId)
            }
        }

        // 记录任务
        syncJobs[babyId] = job

        // 等待任务完成
        job.join()
    }
}
