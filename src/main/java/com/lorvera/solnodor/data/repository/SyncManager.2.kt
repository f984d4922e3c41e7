package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.RecordDto
import com.lorvera.solnodor.data.remote.dto.RecordshipDto
import java.time.Instant

class SyncManager(
    private val recordDao: RecordDao,
    private val recordshipDao: RecordshipDao,
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager
) {

    /**
     * 批次處理記錄頁面
     * @return 處理的記錄總數
     */
    private suspend fun processRecordsPage(
        records: List<RecordDto>,
        babyId: Long
    ): Int {
        val inserts = mutableListOf<RecordEntity>()
        val updates = mutableListOf<RecordEntity>()

        for (dto in records) {
            val existing = recordDao.getByServerId(dto.id)

            // Local file paths are not in the DTO, so they are carried over from the existing row;
            // an id of 0 marks a row that is not stored yet.
            val entity = RecordEntity(
                id = existing?.id ?: 0L,
                serverId = dto.id,
                babyId = babyId,
                recordTypeId = dto.recordTypeId,
                sourceUri = existing?.sourceUri,
                processedPath = existing?.processedPath,
                localThumbnailPath = existing?.localThumbnailPath,
                startAt = dto.startAt?.toInstant(),
                endAt = dto.endAt?.toInstant(),
                value = dto.value,
                valueEn = dto.valueEn,
                note = dto.note,
                metadata = dto.metadata,
                attaches = dto.attaches,
                attachedId = dto.attachedId,
                updatedAt = dto.modifiedAt?.toInstant() ?: Instant.now(),
                createdAt = Instant.now()
            )

            if (existing == null) {
                inserts.add(entity)
            } else {
                // An existing row whose updatedAt is null is never overwritten by the server copy;
                // only rows with updatedAt set are refreshed.
                if (existing.updatedAt != null) {
                    updates.add(entity)
                }
            }
        }

        // 批次寫入資料庫
        if (inserts.isNotEmpty()) recordDao.insertAll(inserts)
        if (updates.isNotEmpty()) recordDao.updateAll(updates)

        return records.size
    }

    /**
     * 批次處理記錄關聯頁面
     * @return 處理的關聯記錄數
     */
    private suspend fun processRecordshipsPage(
        associations: List<RecordshipDto>
    ): Int {
        val validAssociations = mutableListOf<RecordshipEntity>()
        var skipped = 0
        var updated = 0

        for (dto in associations) {
            // Find local IDs from serverIds
            val hostRecord = recordDao.getByServerId(dto.hostId)
            val attachRecord = recordDao.getByServerId(dto.attachId)

            // Skip this recordship if either record doesn't exist locally
            if (hostRecord == null || attachRecord == null) {
                // Relations whose host or attached record is not stored locally are dropped here,
                // not kept for later.
                skipped++
                continue
            }

            // Check if this exact relation (hostId, attachId, rtype) already exists in local database
            val existingRelation = recordshipDao.getByRelation(hostRecord.id, attachRecord.id, dto.rtype)

            // A relation already stored for this host, attach and rtype is left unchanged; the
            // server's serverId and metadata are ignored.
            if (existingRelation != null) {
                // If relation exists (regardless of serverId), skip it
                updated++
            } else {
                // If relation doesn't exist, create a new record
                validAssociations.add(
                    RecordshipEntity(
                        serverId = dto.id,
                        hostId = hostRecord.id,
                        attachId = attachRecord.id,
                        rtype = dto.rtype,
                        metadata = dto.metadata,
                        updatedAt = Instant.now()
                    )
                )
            }
        }

        // Only insert relations that don't exist locally yet
        if (validAssociations.isNotEmpty()) {
            recordshipDao.insertAll(validAssociations)
        }

        // The count covers every DTO in the page, including skipped and already stored ones.
        return associations.size
    }

    /**
     * 遞迴同步 BigDay，支持分頁
     *
     * @return 同步的 BigDay 總數
     */
    private suspend fun syncBigDaysWithPagination(
        babyId: Long,
        ownerId: Long,
        syncPointAt: String?,
        syncPointId: Long?,
        onProgress: ((Int) -> Unit)?
    ): Int {
        val params = buildMap {
            put("baby_id", babyId)
            if (syncPointAt != null) {
                put("from_at", syncPointAt)
            }
            if (syncPointId != null) {
                put("from_id", syncPointId)
            }
        }

        val response = apiService.getBigDays(params)
        if (!response.isSuccessful) throw Exception("BigDay sync failed: ${response.code()}")

        // A missing body ends the sync without moving the sync point.
        val body = response.body() ?: return 0
        val bigDays = body.bigDays

        if (bigDays.isEmpty()) return 0

        // 批次處理 BigDays
        val batchCount = processBigDaysPage(bigDays, ownerId)
        var totalCount = batchCount
        onProgress?.invoke(totalCount)

        // 更新 BigDay 同步點
        val finalSyncPointAt = body.syncAt
        if (finalSyncPointAt != null) {
            // The sync point is saved after every page, so a failure on a later page leaves
            // earlier pages stored and resumes from here.
            userSessionManager.setBigDaySyncPoint(babyId, finalSyncPointAt, body.lastId)
        }

        // 如果還有更多，繼續同步
        val shouldContinue = bigDays.size >= 500 && finalSyncPointAt != null && body.lastId != null
        if (shouldContinue) {
            val nextSyncPointId = body.lastId!!
            // Each further full page adds one level of recursion.
            totalCount += syncBigDaysWithPagination(babyId, ownerId, finalSyncPointAt!!, nextSyncPointId, onProgress)
        }

        return totalCount
    }
}
