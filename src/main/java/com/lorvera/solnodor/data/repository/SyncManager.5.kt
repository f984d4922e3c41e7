package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.BigDayDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.remote.ApiService
import java.time.Instant

class SyncManager(
    private val recordDao: RecordDao,
    private val recordshipDao: RecordshipDao,
    private val bigDayDao: BigDayDao,
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager,
    private val authenticationHelper: AuthenticationHelper
) {

    // ═════════════════════════════════════════════════════════════════════════
    //  UPSTREAM: Push locally changed data to server
    // ═════════════════════════════════════════════════════════════════════════

    // ── Recordship sync ──────────────────────────────────────────────────────

    private suspend fun syncRecordships(babyId: Long): Int {
        val personalCreates = recordshipDao.getUnsyncedCreates()

        if (personalCreates.isEmpty()) return 0

        val recordshipsToCreate = mutableListOf<Map<String, Any>>()
        val localRecordshipsToCreate = mutableListOf<RecordshipEntity>()

        personalCreates.forEach { rs ->
            val hostRecord = recordDao.getById(rs.hostId)
            val attachRecord = recordDao.getById(rs.attachId)
            // A missing record or one without a server id becomes 0 and is skipped; the relation
            // stays unsynced and is retried on a later run.
            val hostServerId = hostRecord?.serverId ?: 0L
            val attachServerId = attachRecord?.serverId ?: 0L

            // Only relations whose both records already exist on the server can be uploaded
            if (hostServerId > 0 && attachServerId > 0) {
                val rsData = mutableMapOf<String, Any>(
                    "host_id" to hostServerId,
                    "attach_id" to attachServerId,
                    "rtype" to rs.rtype
                )
                if (rs.metadata != null) {
                    rsData["metadata"] = rs.metadata
                }

                recordshipsToCreate.add(rsData)
                // Kept in the same order as recordshipsToCreate so the response ids can be paired
                // by index.
                localRecordshipsToCreate.add(rs)
            }
        }

        if (recordshipsToCreate.isEmpty()) return 0

        val bulkPayload = mapOf(
            "baby_id" to babyId,
            "recordships" to recordshipsToCreate
        )
        val requestBody = authenticationHelper.buildAuthenticatedRequestBody(bulkPayload)

        val bulkResponse = apiService.createRecordships(requestBody)

        if (!bulkResponse.isSuccessful || bulkResponse.body() == null) {
            Log.e("Logic", "SyncUp (Recordship): Failed code=${bulkResponse.code()} error=${bulkResponse.errorBody()?.string()}")
            return 0
        }

        val responseBody = bulkResponse.body()!!
        val serverIdsList = responseBody["ids"] as? List<*> ?: return 0

        // Server ids are matched to local rows by position, so a length mismatch means no pairing
        // can be trusted; nothing is marked and every row is sent again next run.
        if (serverIdsList.size != localRecordshipsToCreate.size) return 0

        localRecordshipsToCreate.forEachIndexed { index, localRs ->
            val serverId = serverIdsList[index]
            if (serverId is Number) {
                val unsyncTime = Instant.now()
                recordshipDao.markAsSynced(localRs.id, serverId.toLong(), unsyncTime)
            }
        }

        // Counts every row sent, including any whose returned id was not a number.
        return localRecordshipsToCreate.size
    }

    private suspend fun syncRecordshipsWithPagination(
        babyId: Long,
        fromAt: String? = null,
        fromId: Long? = null,
        onProgress: ((Int) -> Unit)? = null
    ): Int {

        // 1. Build Params
        val params = mutableMapOf<String, Any>("baby_id" to babyId)
        fromAt?.let { params["from_at"] = it }
        fromId?.let { params["from_id"] = it }

        // 2. Fetch
        val response = apiService.getRecordships(params)

        // A failed response throws, while a missing body just ends this page with 0.
        if (!response.isSuccessful) {
            throw Exception("Recordship sync failed: ${response.code()}")
        }
        val responseData = response.body() ?: return 0

        // 3. Process
        val recordships = responseData.recordships

        if (recordships.isEmpty()) return 0

        val count = processRecordshipsPage(recordships)

        onProgress?.invoke(count)

        val serverTime = responseData.syncAt
        val serverId = responseData.lastId
        // The sync point is saved after each page, so a failure on a later page resumes from here
        // instead of from the start.
        if (serverTime != null) {
            userSessionManager.setRecordshipSyncPoint(babyId, serverTime, serverId)
        }

        // 5. Recursion (If full batch returned)
        if (recordships.size >= 500) {
            if (serverTime != null && serverId != null) {
                val nextCount = syncRecordshipsWithPagination(babyId, serverTime, serverId, onProgress)
                return count + nextCount
            }
        }

        return count
    }

    internal suspend fun syncServerBigDays(
        babyId: Long,
        localBabyId: Long,
        onProgress: ((Int) -> Unit)?
    ): Int {
        return try {
            var syncAt = userSessionManager.getBigDaySyncAt(babyId)
            var syncId = if (syncAt != null) userSessionManager.getBigDaySyncId(babyId) else null

            // Check for empty database with sync point (force full re-sync)
            if (syncAt != null && bigDayDao.getCountForBaby(localBabyId) == 0) {
                syncAt = null
                syncId = null
                userSessionManager.resetBigDaySyncPoint(babyId)
            }

            syncBigDaysWithPagination(babyId, localBabyId, syncAt, syncId, onProgress)

        } catch (e: Exception) {
            Log.e("BigDaySync", "SyncDown (BigDays): Failed", e)
            Log.e("Logic", "SyncDown (BigDays): Failed", e)
            0
        }
    }

}
