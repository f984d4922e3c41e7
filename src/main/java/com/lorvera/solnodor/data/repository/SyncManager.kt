/*
 * Keeps each baby's local records, relations, deletions and big days in step with the server in
 * both directions. Upload work runs through syncUp, which pushes creates, updates, media files,
 * deletions and relations in a fixed order. Downloads go through syncDown, and through the
 * syncRecords and syncServer* entry points, which pull cursor-paged data and save each cursor
 * through userSessionManager. Both directions run as Deferred jobs in one IO scope. They share
 * per-baby job maps that merge overlapping calls, and a timestamp map that throttles pulls. A
 * login-state collector started in init starts both syncs for every baby on login and cancels and
 * clears this shared state on logout.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.BigDayDao
import com.lorvera.solnodor.data.local.dao.DeletionDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.entity.BigDayEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.BigDayDto
import com.lorvera.solnodor.data.remote.dto.DeletionDto
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.remote.dto.RecordDto
import com.lorvera.solnodor.data.remote.dto.RecordshipDto
import android.util.Log
import kotlinx.coroutines.flow.first
import android.content.Intent
import android.net.Uri
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import org.json.JSONObject
import kotlinx.coroutines.async

/**
 * One instance holds the job maps and throttle timestamps for every baby, so all callers must
 * share it for the deduplication to work. The DAOs are keyed by local ids. The API calls are keyed
 * by the baby's server id, and the methods below take both kinds of id.
 */
class SyncManager(
    @ApplicationContext private val context: Context,
    private val recordDao: RecordDao,
    internal val babyDao: BabyDao,
    private val deletionDao: DeletionDao,
    private val recordshipDao: RecordshipDao,
    private val bigDayDao: BigDayDao,
    private val apiService: ApiService,
    private val apiHelper: ApiHelper,
    internal val userSessionManager: UserSessionManager,
    private val uploadManager: UploadManager,
    private val videoCompressor: VideoCompressor,
    private val imageCompressor: ImageCompressor,
    private val authenticationHelper: AuthenticationHelper,
    private val backupCoordinator: BackupCoordinator
) {

    // Coroutine scope for background sync operations
    // Using SupervisorJob ensures one failure doesn't cancel other operations
    private val syncManagerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Ongoing sync operations, keyed by id
    private val syncJobs = ConcurrentHashMap<Long, Deferred<Result<Unit>>>()
    // Track sync-down operations separately
    internal val syncDownJobs = ConcurrentHashMap<Long, Deferred<Result<Unit>>>()

    // Last sync-down time, keyed by id
    internal val lastSyncDownTime = ConcurrentHashMap<Long, Long>()
    /**
     * Minimum gap between syncDown starts for one baby. For example, with a last start at
     * 1_000_000 ms, a call at 1_020_000 ms differs by 20_000 and is skipped, while a call at
     * 1_031_000 ms differs by 31_000 and runs.
     */
    private val SYNC_THROTTLE_MS = 30000L // 30 seconds
    /**
     * Upload chunk size for syncCreates and syncUpdates. For example, 250 pending rows go out as
     * three requests of 100, 100 and 50.
     */
    private val SYNC_BATCH_SIZE = 100

    /**
     * Runs a collector for the object's whole life on a MainScope that this class keeps no
     * reference to. The actual sync work moves to syncManagerScope.
     */
    init {
        // Watch for login state changes
        MainScope().launch {
            // collect handles emissions one at a time, so a logout value is only processed after
            // the login loop for every baby has returned. Because syncUp and syncDown both await
            // their jobs, that loop lasts until every baby is synced.
            userSessionManager.isLoggedIn.collect { isLoggedIn ->
                if (isLoggedIn) {
                    // Get all babies and sync them (sync functions will check for local changes)
                    try {
                        // Babies are synced one after another, each upload before its pull. Any
                        // exception, including a cancellation rethrown by syncDown's await, ends
                        // the loop for the remaining babies and is swallowed by the catch below.
                        val babies = babyDao.getAllList()
                        babies.forEach { baby ->
                            syncUp(baby.id)
                            syncDown(baby.id)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // Cancel all ongoing sync operations when user logs out
                    syncJobs.values.forEach { it.cancel() }
                    // Each job's finally block also removes its own entry, so clearing here mainly
                    // drops references to jobs that are still winding down.
                    syncDownJobs.values.forEach { it.cancel() }
                    syncJobs.clear()
                    syncDownJobs.clear()
                    // Dropping the timestamps lets the first syncDown after the next login run at
                    // once instead of waiting out the 30-second throttle.
                    lastSyncDownTime.clear()
                }
            }
        }
    }

    /**
     * Cleans up file path references that point to files that no longer exist.
     * This includes:
     * - processedPath/processed_photos/ files that don't exist
     * - processedPath/compressed_photos/ files that don't exist
     * - localThumbnailPath cache or thumbnail files that don't exist
     */
    private suspend fun cleanupInvalidFileReferences(recordsToSync: List<RecordEntity>) {
        // Gathers only records with a changed path, so the cleanup costs one batched write or none
        // at all.
        val updates = mutableListOf<RecordEntity>()
        
        recordsToSync.forEach { record ->
            var hasUpdate = false
            // Both clears build on one copy, so a record with two stale paths produces a single
            // entity in updates.
            var updatedRecord = record
            
            // Check and clear invalid processedPath references from old directories
            record.processedPath?.takeIf { it.isNotEmpty() }?.let { path ->
                val file = File(path)
                // Skip content URIs - they can't be checked with File.exists() (content URIs start with content://)
                // Only check local file paths
                if (!path.startsWith("content://")) {
                    // Clear if file doesn't exist and is from old directories (processed_photos or compressed_photos)
                    if (!file.exists() && (path.contains("/processed_photos/") || path.contains("/compressed_photos/"))) {
                        // File no longer exists and is from old directory - clear the reference
                        updatedRecord = updatedRecord.copy(processedPath = null)
                        hasUpdate = true
                    }
                }
            }
            
            // Clear invalid localThumbnailPath references whose files no longer exist
            record.localThumbnailPath?.takeIf { it.isNotEmpty() }?.let { thumbPath ->
                val thumbFile = File(thumbPath)
                // A missing thumbnail is cleared only when its absolute path contains /cache/ or
                // its file name starts with thumb_ or thumbnail_. For example, a missing
                // thumbnail_12.jpg is cleared, while a missing pic.jpg in another folder is kept.
                if (!thumbFile.exists()) {
                    // Check if it's in cache directory or has thumbnail naming
                    val filePath = thumbFile.absolutePath
                    val fileName = thumbFile.name
                    if ((filePath.contains("/cache/")) || 
                        fileName.startsWith("thumb_") ||
                        fileName.startsWith("thumbnail_")) {
                        // This is a cache/thumbnail file that doesn't exist - clear the reference
                        updatedRecord = updatedRecord.copy(localThumbnailPath = null)
                        hasUpdate = true
                    }
                }
            }
            
            if (hasUpdate) {
                updates.add(updatedRecord)
            }
        }
        
        // Batch update invalid file references
        if (updates.isNotEmpty()) {
            // One updateAll call for all stale records. An empty list makes no database call.
            recordDao.updateAll(updates)
        }
    }
    
    /**
     * Processes a page of big days: saves them to local storage.
     * Existing big days (matched by server id) are updated, new ones are inserted.
     *
     * @param bigDays List of BigDayDto to save
     * @param babyId The baby ID
     * @return The number of big days in the page
     */
    private suspend fun processBigDaysPage(
        bigDays: List<BigDayDto>,
        babyId: Long
    ): Int {
        // Rows are split by whether they already exist locally, so each kind is written with one
        // batch call after the loop.
        val toInsert = mutableListOf<BigDayEntity>()
        val toUpdate = mutableListOf<BigDayEntity>()
        
        // Process each big day: check if it exists locally, insert or update
        for (bigDayDto in bigDays) {
            // One lookup per item by server id. When a match is found, its local id is reused so
            // that updateAll targets the same row. New rows get 0L.
            val existing = bigDayDao.getByServerId(bigDayDto.id)
            // The server date is parsed with its own offset and moved to the device zone before
            // the date is taken. An instant at 23:30 UTC therefore lands on the next calendar day
            // on a device at UTC+8. A missing title is stored as an empty string, and a malformed
            // date throws out of the whole page.
            val entity = BigDayEntity(
                existing?.id ?: 0L, // Reuse existing ID if found
                bigDayDto.id,
                babyId,
                ZonedDateTime.parse(bigDayDto.bigDate)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDate(),
                bigDayDto.title ?: "",
                bigDayDto.bigDayId,
                Instant.now()
            )
            
            if (existing == null) {
                toInsert.add(entity)
            } else {
                toUpdate.add(entity)
            }
        }
        
        // Batch insert new big days
        if (toInsert.isNotEmpty()) {
            bigDayDao.insertAll(toInsert)
        }
        
        // Batch update existing big days
        if (toUpdate.isNotEmpty()) {
            bigDayDao.updateAll(toUpdate)
        }
        
        // Returns the page size, not the number of rows inserted or updated.
        return bigDays.size
    }

    /**
     * Process a page of deletions for records.
     */
    private suspend fun processDeletionsPage(deletions: List<DeletionDto>): Int {
        // Table id 2 marks record deletions
        val recordDeletions = deletions.filter { it.tableId == 2L }
        
        // Only table id 2 entries delete local records, matched by server id. The returned count
        // is the whole page. For example, a page of 10 with 3 record deletions deletes 3 rows and
        // reports 10.
        if (recordDeletions.isNotEmpty()) {
            val serverIdsToDelete = recordDeletions.map { it.idToDelete }
            recordDao.deleteByServerIds(serverIdsToDelete)
        }
        
        return deletions.size
    }


    // Members moved in from the split piece SyncManager.2.kt.

    /**
     * 批次處理記錄頁面
     * @return 處理的記錄總數
     */
    private suspend fun processRecordsPage(
        records: List<RecordDto>,
        babyId: Long
    ): Int {
        // Inserts and updates are collected across the page so each kind reaches the DAO in one
        // batch.
        val inserts = mutableListOf<RecordEntity>()
        val updates = mutableListOf<RecordEntity>()

        for (dto in records) {
            // One lookup per record. When a local row exists, its id and its local-only file
            // fields are carried into the new entity.
            val existing = recordDao.getByServerId(dto.id)

            // Server fields overwrite the local row, while sourceUri, processedPath and
            // localThumbnailPath keep their existing local values, so a pull never drops local
            // media paths. updatedAt falls back to now when the server gives no modifiedAt, and
            // createdAt is set to now even for updated rows.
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
                // An existing row whose updatedAt is null keeps its local content, and the server
                // copy is not written. It still counts toward the returned page size.
                if (existing.updatedAt != null) {
                    updates.add(entity)
                }
            }
        }

        // 批次寫入資料庫
        if (inserts.isNotEmpty()) recordDao.insertAll(inserts)
        if (updates.isNotEmpty()) recordDao.updateAll(updates)

        // Returns the number received, which includes rows that were skipped at the updatedAt
        // check above.
        return records.size
    }

    /**
     * 批次處理記錄關聯頁面
     * @return 處理的關聯記錄數
     */
    private suspend fun processRecordshipsPage(
        associations: List<RecordshipDto>
    ): Int {
        // Only relations new to the local table are gathered. skipped and updated are counted, but
        // the method returns neither.
        val validAssociations = mutableListOf<RecordshipEntity>()
        var skipped = 0
        var updated = 0

        for (dto in associations) {
            // Find local IDs from serverIds
            val hostRecord = recordDao.getByServerId(dto.hostId)
            // Server ids are mapped to local ids through the records table, so relations are
            // written only after their records have been pulled.
            val attachRecord = recordDao.getByServerId(dto.attachId)

            // Skip this recordship if either record doesn't exist locally
            if (hostRecord == null || attachRecord == null) {
                // A relation whose records are not local yet is dropped. The cursor saved after
                // this page moves past it, so an incremental pull does not fetch it again.
                skipped++
                continue
            }

            // Check if this exact relation (hostId, attachId, rtype) already exists in local database
            val existingRelation = recordshipDao.getByRelation(hostRecord.id, attachRecord.id, dto.rtype)

            // Uniqueness is judged on the local host, the local attach and rtype. An existing
            // match is left untouched even if its recordshipId differs from dto.id.
            if (existingRelation != null) {
                // If relation exists (regardless of serverId), skip it
                updated++
            } else {
                // If relation doesn't exist, create a new record
                validAssociations.add(
                    RecordshipEntity(
                        recordshipId = dto.id,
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
            // One batch insert of the new relations, each carrying the server id as recordshipId
            // and stamped with the current time.
            recordshipDao.insertAll(validAssociations)
        }

        // Returns the full page size, including skipped and already-present relations.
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
        // The first pull sends only baby_id. Later pulls add from_at and from_id from the stored
        // cursor, each only when it is non-null.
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
        // A non-2xx status throws. syncServerBigDays catches it and returns 0, so no cursor is
        // saved for the failed page.
        if (!response.isSuccessful) throw Exception("BigDay sync failed: ${response.code()}")

        // A null body or an empty page returns 0 and leaves the stored cursor as it was.
        val body = response.body() ?: return 0
        val bigDays = body.bigDays

        if (bigDays.isEmpty()) return 0

        // 批次處理 BigDays
        val batchCount = processBigDaysPage(bigDays, ownerId)
        // Rows are saved under ownerId, the local baby id, while babyId is the server id sent to
        // the API.
        var totalCount = batchCount
        onProgress?.invoke(totalCount)

        // 更新 BigDay 同步點
        val finalSyncPointAt = body.syncAt
        // The cursor is saved only after the page is written, so a page whose processing throws is
        // fetched again on the next pull.
        if (finalSyncPointAt != null) {
            userSessionManager.setBigDaySyncPoint(babyId, finalSyncPointAt, body.lastId)
        }

        // 如果還有更多，繼續同步
        val shouldContinue = bigDays.size >= 500 && finalSyncPointAt != null && body.lastId != null
        // A page of 500 or more with a full cursor counts as full and triggers the next fetch,
        // while 499 items end the run. Each page adds one level of recursion, so 5,000 big days
        // means ten nested calls.
        if (shouldContinue) {
            val nextSyncPointId = body.lastId!!
            // The running total adds up every later page. onProgress receives per-page counts, not
            // the total.
            totalCount += syncBigDaysWithPagination(babyId, ownerId, finalSyncPointAt!!, nextSyncPointId, onProgress)
        }

        return totalCount
    }

    // Members moved in from the split piece SyncManager.3.kt.

    companion object {
        /**
         * Log tag for the create upload path in syncCreates.
         */
        private const val TAG = "Logic"
    }

    /**
     * babyId is the server id sent in the request, while targetBabyId is the local id used to
     * filter the pending rows.
     */
    private suspend fun syncCreates(babyId: Long, targetBabyId: Long): Int {
        // The DAO returns pending creates for every baby, and the filter below keeps one baby's
        // rows.
        val allUnsyncedCreates = recordDao.getUnsyncedCreates()
        val unsyncedCreatesForBaby = allUnsyncedCreates.filter { it.babyId == targetBabyId }
        if (unsyncedCreatesForBaby.isEmpty()) return 0

        var totalProcessed = 0
        // Each chunk is sent as its own request, so a failure stops the run without undoing chunks
        // that were already marked synced.
        val chunks = unsyncedCreatesForBaby.chunked(SYNC_BATCH_SIZE)

        for (chunk in chunks) {
            // recordID carries the local row id, and null fields are left out by filterValues. For
            // example, a record without endAt or note sends neither key.
            val recordsData = chunk.map { entity ->
                // Construct Map for JSON fields; null values are left out
                val dataMap = mutableMapOf<String, Any?>(
                    "record_type_id" to entity.recordTypeId,
                    "recordID" to entity.id,
                    "start_at" to entity.startAt?.toString(),
                    "end_at" to entity.endAt?.toString(),
                    "value" to entity.value,
                    "value_en" to entity.valueEn,
                    "note" to entity.note,
                    "metadata" to entity.metadata,
                    "attaches" to entity.attaches,
                    "attached_id" to entity.attachedId,
                    "modified_at" to entity.modifiedAt?.toString()
                )

                dataMap.filterValues { it != null }
            }

            val requestBodyMap = mutableMapOf(
                "baby_id" to babyId,
                "records" to recordsData
            )

            // The raw map is passed through authenticationHelper before sending, and the request
            // is built from what it returns.
            val safeBody = authenticationHelper.buildAuthenticatedRequestBody(requestBodyMap)

            val response = apiService.createRecords(safeBody)

            if (response.isSuccessful && response.body() != null) {
                // The body is read as a generic map, and ids is expected under the "ids" key.
                val responseBody = response.body() as Map<String, Any?>
                val ids = responseBody["ids"] as? List<*>

                // Server ids are matched to records by position, so ids[i] belongs to chunk[i]. If
                // the count differs, no record in the chunk is marked, an error is logged, and the
                // loop still moves on to the next chunk.
                if (ids != null && ids.size == chunk.size) {

                    var chunkSuccessCount = 0
                    for (i in chunk.indices) {
                        val serverId = ids[i]
                        // Only positive numeric ids mark a record. For example, a chunk of 100
                        // with two null ids marks 98 records and leaves 2 pending locally.
                        if (serverId is Number && serverId.toLong() > 0) {
                            // Mark synced using the specific server ID returned at this index
                            recordDao.markCreatedAsSynced(chunk[i].id, serverId.toLong(), chunk[i].modifiedAt ?: Instant.now())
                            chunkSuccessCount++
                        }
                    }
                    totalProcessed += chunkSuccessCount

                } else {
                    // Response success but IDs list missing or doesn't match request size
                    Log.e(TAG, "SyncUp (Creates): Partial success or ID mismatch in chunk. Expected ${chunk.size}, got ${ids?.size}. IDs: $ids")
                }
            } else {
                // Batch failed
                Log.e(
                    TAG,
                    "SyncUp (Creates): Failed code=${response.code()} error=${response.errorBody()?.string()}"
                )
                // A failed request ends the run. With three chunks, where the first two succeed
                // with 100 each and the third fails, the method returns 200 and the third chunk
                // onward waits for the next syncUp.
                return totalProcessed
            }
        }
        return totalProcessed
    }

    /**
     * Sends every row from deletionDao.getAll in one unchunked request, without filtering by baby.
     */
    private suspend fun syncDeletions(babyId: Long): Int {
        val deletions = deletionDao.getAll()

        if (deletions.isEmpty()) return 0

        // Every deletion is tagged with table id 2, the same id that processDeletionsPage treats
        // as a record deletion on the way down.
        val recordTypeId = 2L

        val deletionData = deletions.map { delete ->
            mapOf(
                "id_to_delete" to delete.serverId,
                "table_id" to recordTypeId
            )
        }

        val requestBodyMap = mutableMapOf("deletions" to deletionData)
        val safeBody = authenticationHelper.buildAuthenticatedRequestBody(requestBodyMap)

        val response = apiService.createDeletions(safeBody)

        // Success removes exactly the local deletion rows that were sent. Failure keeps all of
        // them, so they are sent again on the next syncUp.
        if (response.isSuccessful) {
            val processedIds = deletions.map { it.id }
            deletionDao.deleteByIds(processedIds)
            return deletions.size
        } else {
            return 0
        }
    }

    // Members moved in from the split piece SyncManager.4.kt.

    private suspend fun syncDeletionsWithPagination(
        babyId: Long,
        fromAt: String? = null,
        fromId: Long? = null,
        onPage: ((deletedCount: Int) -> Unit)? = null
    ): Int {
        // Follows the same cursor pattern as the other paged pulls: baby_id always, and from_at
        // and from_id only when a cursor exists.
        val options = mutableMapOf<String, Any>(
            "baby_id" to babyId
        )
        fromAt?.let { options["from_at"] = it }
        fromId?.let { options["from_id"] = it }

        val pageResponse = apiService.getDeletions(options)
        if (!pageResponse.isSuccessful) {
            // A failed status throws up to syncServerDeletions, which logs it and returns 0.
            throw Exception("Deletions sync failed: ${pageResponse.code()}")
        }

        val body = pageResponse.body() ?: return 0
        val deletions = body.deletions
        if (deletions.isEmpty()) {
            Log.d("Logic", "SyncDeletions: No deletions returned")
            return 0
        }

        // The count is the page size from processDeletionsPage, so onPage sees every deletion in
        // the page, not just the local rows removed.
        val deletedCount = processDeletionsPage(deletions)
        onPage?.invoke(deletedCount)

        if (body.syncAt != null) {
            // The cursor is stored after the page is applied, so a throw while deleting leaves it
            // unchanged and the page is fetched again.
            userSessionManager.setDeletionSyncPoint(babyId, body.syncAt, body.lastId)
        }

        // 一頁滿 500 筆時，以本頁的游標繼續取下一頁
        if (deletions.size >= 500 && body.syncAt != null && body.lastId != null) {
            // A page of 500 or more with a full cursor is followed by the next page, and the
            // result is the sum of all pages.
            return deletedCount + syncDeletionsWithPagination(
                babyId = babyId,
                fromAt = body.syncAt,
                fromId = body.lastId,
                onPage = onPage
            )
        }

        return deletedCount
    }

    /**
     * babyId is the server id used for the API and the stored cursor, while localBabyId is used
     * for local counts and new rows.
     */
    suspend fun syncRecords(
        babyId: Long,
        localBabyId: Long,
        onPage: ((importedCount: Int, isFirstPage: Boolean, pageNumber: Int) -> Unit)? = null
    ): Int {
        // An empty local table forces a pull from the start, even if a cursor is stored.
        val localRecordCount = recordDao.getRecordCount(localBabyId)

        // 本機尚無紀錄時從頭同步；否則使用 DataStore 紀錄的 syncAt，
        // 沒有時退回到 Room 內最晚的同步時間
        var syncAtValue: String? = if (localRecordCount == 0) {
            null
        } else {
            // With local data, the stored cursor time is used. If none is stored, the latest sync
            // time from the records table is used as a string.
            userSessionManager.getRecordSyncAt(babyId)
        }
        if (localRecordCount > 0 && syncAtValue == null) {
            syncAtValue = recordDao.getLatestSyncTime(localBabyId)?.toString()
        }

        // A cursor id is read only when there is a cursor time, so a pull from the start sends
        // neither value.
        val syncIdValue = if (syncAtValue != null) {
            userSessionManager.getRecordSyncId(babyId)
        } else {
            null
        }

        // isFirstPage is true exactly when the pull starts with no cursor time. For example, a
        // fresh install reports true for every page of that run.
        return try {
            syncRecordsWithPagination(
                babyId = babyId,
                localBabyId = localBabyId,
                fromAt = syncAtValue,
                fromId = syncIdValue,
                isFirstPage = syncAtValue == null,
                onPage = onPage
            )
        } catch (e: Exception) {
            // The error is logged and rethrown, unlike the syncServer* methods, which turn
            // failures into a count of 0.
            Log.e("Logic", "SyncDown (Records): Failed", e)
            throw e
        }
    }

    /**
     * pageNumber starts at 1 and grows by one per recursion. isFirstPage is passed through
     * unchanged, so it describes the whole run rather than the current page.
     */
    private suspend fun syncRecordsWithPagination(
        babyId: Long,
        localBabyId: Long,
        fromAt: String? = null,
        fromId: Long? = null,
        isFirstPage: Boolean = false,
        pageNumber: Int = 1,
        onPage: ((importedCount: Int, isFirstPage: Boolean, pageNumber: Int) -> Unit)? = null
    ): Int {
        val options = mutableMapOf<String, Any>(
            "baby_id" to babyId
        )
        fromAt?.let { options["from_at"] = it }
        fromId?.let { options["from_id"] = it }

        val pageResponse = apiService.getRecords(options)
        if (!pageResponse.isSuccessful) {
            // A non-2xx status throws out of every nested page up to syncRecords.
            throw Exception("Records sync failed: ${pageResponse.code()}")
        }

        val body = pageResponse.body() ?: return 0
        val records = body.records
        if (records.isEmpty()) {
            Log.d("Logic", "SyncRecords: No records returned")
            return 0
        }

        // The count is the number of records received in this page, including rows that
        // processRecordsPage left unwritten.
        val importedCount = processRecordsPage(records, localBabyId)
        onPage?.invoke(importedCount, isFirstPage, pageNumber)

        if (body.syncAt != null) {
            // The cursor is saved per page, so an interrupted run resumes after the last page that
            // was fully written.
            userSessionManager.setRecordSyncPoint(babyId, body.syncAt, body.lastId)
        }

        // 一頁滿 500 筆時，以本頁的游標繼續取下一頁
        if (records.size >= 500 && body.syncAt != null && body.lastId != null) {
            // The next page starts from this page's syncAt and lastId. For example, three full
            // pages followed by 120 records return 1,620 and call onPage with page numbers 1 to 4.
            return importedCount + syncRecordsWithPagination(
                babyId = babyId,
                localBabyId = localBabyId,
                fromAt = body.syncAt,
                fromId = body.lastId,
                isFirstPage = isFirstPage,
                pageNumber = pageNumber + 1,
                onPage = onPage
            )
        }

        return importedCount
    }



    // Members moved in from the split piece SyncManager.5.kt.

    // ═════════════════════════════════════════════════════════════════════════
    //  UPSTREAM: Push locally changed data to server
    // ═════════════════════════════════════════════════════════════════════════

    // ── Recordship sync ──────────────────────────────────────────────────────

    private suspend fun syncRecordships(babyId: Long): Int {
        // Pending relations come from every baby, not only babyId.
        val personalCreates = recordshipDao.getUnsyncedCreates()

        if (personalCreates.isEmpty()) return 0

        // The upload payloads and their local rows are filled together in the same order, so
        // server ids can later be matched by index.
        val recordshipsToCreate = mutableListOf<Map<String, Any>>()
        val localRecordshipsToCreate = mutableListOf<RecordshipEntity>()

        personalCreates.forEach { rs ->
            val hostRecord = recordDao.getById(rs.hostId)
            val attachRecord = recordDao.getById(rs.attachId)
            // A missing record or an unset server id becomes 0. Such relations stay pending until
            // both of their records have been created on the server.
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
                localRecordshipsToCreate.add(rs)
            }
        }

        // When nothing is uploadable, no request is made.
        if (recordshipsToCreate.isEmpty()) return 0

        val bulkPayload = mapOf(
            "baby_id" to babyId,
            "recordships" to recordshipsToCreate
        )
        val requestBody = authenticationHelper.buildAuthenticatedRequestBody(bulkPayload)

        val bulkResponse = apiService.createRecordships(requestBody)

        // On failure, nothing is marked, so every relation is tried again on the next syncUp.
        if (!bulkResponse.isSuccessful || bulkResponse.body() == null) {
            Log.e("Logic", "SyncUp (Recordship): Failed code=${bulkResponse.code()} error=${bulkResponse.errorBody()?.string()}")
            return 0
        }

        val responseBody = bulkResponse.body()!!
        // Missing ids, or a count that differs from the number sent, returns 0 and marks nothing.
        val serverIdsList = responseBody["ids"] as? List<*> ?: return 0

        if (serverIdsList.size != localRecordshipsToCreate.size) return 0

        localRecordshipsToCreate.forEachIndexed { index, localRs ->
            val serverId = serverIdsList[index]
            // Only numeric entries are marked synced. The returned count is the number sent,
            // including any entry that was not a number.
            if (serverId is Number) {
                val unsyncTime = Instant.now()
                recordshipDao.markAsSynced(localRs.id, serverId.toLong(), unsyncTime)
            }
        }

        return localRecordshipsToCreate.size
    }

    /**
     * Pulls relations page by page, keyed by babyId, using the same cursor rules and 500-item
     * continuation as the other pulls.
     */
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

        if (!response.isSuccessful) {
            // A failed status throws up to syncServerRecordships, which returns 0.
            throw Exception("Recordship sync failed: ${response.code()}")
        }
        val responseData = response.body() ?: return 0

        // 3. Process
        val recordships = responseData.recordships

        if (recordships.isEmpty()) return 0

        // The returned count is the whole page, including relations skipped because their records
        // are not local yet.
        val count = processRecordshipsPage(recordships)

        onProgress?.invoke(count)

        val serverTime = responseData.syncAt
        val serverId = responseData.lastId
        if (serverTime != null) {
            // The cursor is saved even when lastId is null. In that case the run stops after this
            // page.
            userSessionManager.setRecordshipSyncPoint(babyId, serverTime, serverId)
        }

        // 5. Recursion (If full batch returned)
        if (recordships.size >= 500) {
            if (serverTime != null && serverId != null) {
                // The next page continues from this page's cursor, and its count is added to this
                // page's.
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
        // Every failure, including a date parse error inside a page, is logged and turned into 0,
        // so callers cannot tell a failure from an empty pull.
        return try {
            var syncAt = userSessionManager.getBigDaySyncAt(babyId)
            // A cursor id is read only when a cursor time exists.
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


    // Members moved in from the split piece SyncManager.6.kt.

    internal suspend fun syncServerDeletions(userId: Long, onProgress: ((Int) -> Unit)? = null): Int {
        // The same id keys the stored cursor and is sent as baby_id. Unlike the big-day and
        // relation pulls, this one never resets its cursor when local data is empty.
        return try {
            val syncAt = userSessionManager.getDeletionSyncAt(userId)
            val syncId = if (syncAt != null) userSessionManager.getDeletionSyncId(userId) else null
            syncDeletionsWithPagination(userId, syncAt, syncId, onProgress)
        } catch (e: Exception) {
            Log.e("Logic", "SyncDown (Deletions): Failed", e)
            e.printStackTrace()
            0
        }
    }

    /**
     * When a cursor exists but the relation table is empty, the cursor is reset and a full pull
     * runs.
     */
    internal suspend fun syncServerRecordships(userId: Long, onProgress: ((Int) -> Unit)? = null): Int {
        return try {
            var syncAt = userSessionManager.getRecordshipSyncAt(userId)
            var syncId = if (syncAt != null) userSessionManager.getRecordshipSyncId(userId) else null

            // 如果本地没有 recordship 数据但存在同步点，重置同步点并全量同步
            if (syncAt != null) {
                // first() reads one snapshot of all relations for every baby, so relations stored
                // for any baby keep this cursor.
                val existingRecordships = recordshipDao.getAllFlow().first()
                if (existingRecordships.isEmpty()) {
                    userSessionManager.resetRecordshipSyncPoint(userId)
                    syncAt = null
                    syncId = null
                }
            }

            syncRecordshipsWithPagination(userId, syncAt, syncId, onProgress)
        } catch (e: Exception) {
            Log.e("RecordshipSync", "SyncDown (Recordship): Failed", e)
            Log.e("Logic", "SyncDown (Recordship): Failed", e)
            e.printStackTrace()
            0
        }
    }

    /**
     * userId is sent as baby_id, and syncUp passes the baby's server id here. babyId filters the
     * local pending rows.
     */
    private suspend fun syncUpdates(userId: Long, babyId: Long): Int {
        val updatedRecords = recordDao.getUnsyncedUpdates().filter { it.babyId == babyId }
        val totalRecords = updatedRecords.size
        if (updatedRecords.isEmpty()) return 0

        var syncedCount = 0
        // Chunks are sent one after another. A failed chunk stops the loop and keeps the count
        // from earlier chunks.
        val chunks = updatedRecords.chunked(SYNC_BATCH_SIZE)
        // Null fields are left out of each payload, including id when the row has no serverId.
        chunks.forEach { chunk ->
            val recordsPayload = chunk.map { record ->
                val updateData = mapOf(
                    "id" to record.serverId,
                    "record_type_id" to record.recordTypeId,
                    "start_at" to record.startAt?.toString(),
                    "end_at" to record.endAt?.toString(),
                    "value" to record.value,
                    "value_en" to record.valueEn,
                    "note" to record.note,
                    "metadata" to record.metadata,
                    "attaches" to record.attaches,
                    "modified_at" to record.modifiedAt?.toString()
                ).mapNotNull { (key, value) ->
                    if (value != null) key to value else null
                }.toMap()
                updateData
            }

            val payload = mapOf(
                "baby_id" to userId,
                "records" to recordsPayload
            )
            val requestBody = authenticationHelper.buildAuthenticatedRequestBody(payload)
            val response = apiService.updateRecords(requestBody)

            // Success is judged only on the status code, so every record in the chunk is marked
            // with its own modifiedAt, or now if it has none.
            if (response.isSuccessful) {
                // 成功后将本批记录标记为已同步
                chunk.forEach { record ->
                    recordDao.markUpdatedAsSynced(record.id, record.modifiedAt ?: Instant.now())
                }
                // The whole chunk is counted, because the response is not checked per record.
                syncedCount += chunk.size
            } else {
                val code = response.code()
                val errorBody = response.errorBody()?.string()
                Log.e("Logic", "SyncUp (Updates): Failed code=$code error=$errorBody")
                return syncedCount
            }
        }
        return syncedCount
    }


    // Members moved in from the split piece SyncManager.7.kt.

    /**
     * 上传待同步的媒体文件
     */
    private suspend fun uploadPendingMedia(progressCallback: ((String) -> Unit)?) {
        // Pending media come from every baby. The loop below handles one record at a time.
        val unsyncedMedia = recordDao.getUnsyncedMedia()

        if (unsyncedMedia.isEmpty()) return
        
        // 清理无效的文件引用
        cleanupInvalidFileReferences(unsyncedMedia)

        // Progress messages are sent as text through progressCallback, using 1-based positions
        // such as 3/12.
        val total = unsyncedMedia.size
        progressCallback?.invoke("准备备份 $total 个媒体文件...")

        for ((index, record) in unsyncedMedia.withIndex()) {
            // 跳过没有 startAt 的记录
            if (record.startAt == null) {
                // A record without startAt is skipped without registering an upload key.
                continue
            }

            progressCallback?.invoke("备份媒体 (${index + 1}/$total)...")

            try {
                // sourceUri is preferred over processedPath, and a record with neither is skipped.
                val cloudUploadUrl = record.sourceUri ?: record.processedPath ?: continue
                // 上传任务的去重键: 源路径 + 开始时间
                val uploadKey = "$cloudUploadUrl|${record.startAt}"

                // Before uploading, an identical photo that is already uploaded is searched for.
                // If one is found, its URL is copied into value and saved with a fresh modifiedAt,
                // and the upload is skipped.
                if (record.recordTypeId == 1 && record.value.isNullOrEmpty()) {
                    // 图片：如果 value 为空，检查是否已上传
                    val existingValue = recordDao.findExistingPhotoUrl(cloudUploadUrl, record.startAt)
                    if (!existingValue.isNullOrEmpty()) {
                        recordDao.update(record.copy(value = existingValue, modifiedAt = Instant.now()))
                        continue
                    }
                } else if (record.recordTypeId == 18 && record.valueEn.isNullOrEmpty()) {
                    // 视频：如果 value_en 为空，检查是否已上传
                    val found = recordDao.findExistingVideoUrl(cloudUploadUrl, record.startAt)
                    if (found != null && !found.valueEn.isNullOrEmpty()) {
                        recordDao.update(
                            record.copy(
                                value = found.value ?: record.value,
                                valueEn = found.valueEn,
                                modifiedAt = Instant.now()
                            )
                        )
                        continue
                    }
                }

                // 同一文件只由一个任务上传，其他记录等待该任务的结果
                val (uploadDeferred, isNewUpload) = backupCoordinator.registerUpload(uploadKey)
                if (!isNewUpload) {
                    try {
                        val existingUrl = uploadDeferred.await()
                        if (!existingUrl.isNullOrEmpty()) {
                            val sharedRecord = if (record.recordTypeId == 1) {
                                record.copy(value = existingUrl, modifiedAt = Instant.now())
                            } else {
                                record.copy(valueEn = existingUrl, modifiedAt = Instant.now())
                            }
                            recordDao.update(sharedRecord)
                            continue
                        }
                    } catch (e: CancellationException) {
                        continue
                    }
                    // After an empty result, the record is skipped while the key is still
                    // uploading. Otherwise it falls through and uploads the file itself.
                    if (backupCoordinator.isUploading(uploadKey)) {
                        continue
                    }
                }

                // Any failure marks the key failed and is rethrown. The outer catch prints it and
                // moves on, so one bad record never stops the remaining uploads.
                try {
                    var updatedRecord = record
                    var changed = false

                    // A processed file is used only if it still exists, otherwise sourceUri is
                    // used. usingProcessedPath controls whether that file is deleted after upload.
                    if (record.recordTypeId == 1 && record.value.isNullOrEmpty()) {
                        // 优先使用本地处理后的图片，不存在时回退到源文件
                        var photoPath = record.processedPath
                        val usingProcessedPath: Boolean
                        if (!photoPath.isNullOrEmpty() && File(photoPath).exists()) {
                            usingProcessedPath = true
                        } else {
                            photoPath = record.sourceUri
                            usingProcessedPath = false
                        }

                        // With no path left, the key is failed so that any waiting records stop
                        // waiting.
                        if (photoPath.isNullOrEmpty()) {
                            backupCoordinator.failUpload(uploadKey)
                            continue
                        }

                        var tempCompressedFile: File? = null
                        try {
                            if (photoPath.startsWith("content://")) {
                                try {
                                    // Tries to keep read access to the URI across restarts.
                                    // Errors, for example for a URI that was not granted a
                                    // persistable permission, are ignored.
                                    context.contentResolver.takePersistableUriPermission(
                                        Uri.parse(photoPath),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // 图片压缩，失败时改用本地缩略图
                            var compressResult = imageCompressor.compressImage(photoPath)
                            // When compressing the main image fails, the local thumbnail is
                            // compressed instead. If that also fails, the first failure result is
                            // kept.
                            if (compressResult.isFailure) {
                                val localThumbnailPath = record.localThumbnailPath
                                if (!localThumbnailPath.isNullOrEmpty()) {
                                    val thumbnailResult = imageCompressor.compressImage(localThumbnailPath)
                                    if (thumbnailResult.isSuccess) {
                                        compressResult = thumbnailResult
                                    }
                                }
                            }

                            val compressedResult = compressResult.getOrNull()
                            // Only an existing compressed file is uploaded. Otherwise the key is
                            // failed and the record is left unchanged.
                            if (compressedResult != null && compressedResult.file.exists()) {
                                val compressedFile = compressedResult.file
                                tempCompressedFile = compressedFile

                                // 将压缩后的分辨率写入 metadata
                                val resolution = "${compressedResult.width}x${compressedResult.height}"
                                try {
                                    // Writes the compressed size into metadata under res, for
                                    // example "1920x1080", starting from an empty object when
                                    // metadata is null. Invalid JSON is logged and the metadata is
                                    // kept as it was.
                                    val json = JSONObject(record.metadata ?: "{}")
                                    if (json.optString("res") != resolution) {
                                        json.put("res", resolution)
                                        updatedRecord = updatedRecord.copy(metadata = json.toString())
                                        changed = true
                                    }
                                } catch (e: Exception) {
                                    Log.e("SyncFlow", "Failed to update metadata resolution", e)
                                }

                                if (record.processedPath != compressedFile.absolutePath) {
                                    updatedRecord = updatedRecord.copy(processedPath = compressedFile.absolutePath)
                                    changed = true
                                }

                                val uploadResult = uploadManager.uploadFile(compressedFile, "image/jpeg")
                                // A successful upload stores the URL in value and hands it to
                                // every record waiting on the same key.
                                if (uploadResult.isSuccess) {
                                    val resultUrl = uploadResult.getOrNull()!!
                                    var uploadedRecord = updatedRecord.copy(value = resultUrl)
                                    backupCoordinator.completeUpload(uploadKey, resultUrl)
                                    // When the upload came from an existing file under
                                    // /processed_photos/, that file is deleted and processedPath
                                    // is cleared. This replaces the path that was set just above.
                                    if (usingProcessedPath) {
                                        // 删除已上传的本地处理后图片
                                        val processedPath = record.processedPath
                                        if (!processedPath.isNullOrEmpty()) {
                                            val processedFile = File(processedPath)
                                            if (processedFile.exists() &&
                                                processedFile.absolutePath.contains("/processed_photos/")
                                            ) {
                                                processedFile.delete()
                                                uploadedRecord = uploadedRecord.copy(processedPath = null)
                                            }
                                        }
                                    }
                                    updatedRecord = uploadedRecord
                                    changed = true
                                } else {
                                    backupCoordinator.failUpload(uploadKey)
                                }
                            } else {
                                backupCoordinator.failUpload(uploadKey)
                            }
                        } finally {
                            // The compressed copy is deleted whether the upload succeeded or
                            // failed.
                            tempCompressedFile?.delete()
                        }
                    }

                    // Videos have two independent steps: an uploaded thumbnail fills value, and
                    // the uploaded video fills valueEn. Only the video step completes or fails the
                    // upload key.
                    if (record.recordTypeId == 18) {
                        if (record.value.isNullOrEmpty()) {
                            // 视频缩略图: 优先压缩本地缩略图，否则从视频中提取
                            var thumbnailFile: File? = null
                            val localThumbnailPath = record.localThumbnailPath
                            if (!localThumbnailPath.isNullOrEmpty()) {
                                // A compressed local thumbnail is preferred. If none is produced,
                                // a frame is extracted from the source video, and extraction
                                // errors are ignored.
                                thumbnailFile = imageCompressor.compressImage(localThumbnailPath).getOrNull()?.file
                            }
                            if (thumbnailFile == null) {
                                val sourceUri = record.sourceUri
                                if (!sourceUri.isNullOrEmpty()) {
                                    try {
                                        thumbnailFile = videoCompressor.extractThumbnail(Uri.parse(sourceUri))
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            if (thumbnailFile != null && thumbnailFile.exists()) {
                                try {
                                    val thumbnailResult = uploadManager.uploadFile(thumbnailFile, "image/jpeg")
                                    if (thumbnailResult.isSuccess) {
                                        updatedRecord = updatedRecord.copy(value = thumbnailResult.getOrNull())
                                        changed = true
                                    }
                                } finally {
                                    // 只删除临时生成的缩略图
                                    val thumbnailPath = thumbnailFile.absolutePath
                                    // Only thumbnails whose paths contain generated_thumbs or
                                    // compressed_photos are deleted, so a thumbnail the record
                                    // points at elsewhere is kept.
                                    if (thumbnailPath.contains("generated_thumbs") ||
                                        thumbnailPath.contains("compressed_photos")
                                    ) {
                                        thumbnailFile.delete()
                                    }
                                }
                            }
                        }

                        val sourceUri = record.sourceUri
                        if (!sourceUri.isNullOrEmpty() && record.valueEn.isNullOrEmpty()) {
                            if (sourceUri.startsWith("content://")) {
                                try {
                                    context.contentResolver.takePersistableUriPermission(
                                        Uri.parse(sourceUri),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                } catch (e: Exception) {
                                }
                            }

                            // A plain path is used as is if the file exists. For a content URI,
                            // the code waits for a compression already running on it, copies the
                            // video to the cache unchanged when no compression is needed, or
                            // compresses it now.
                            val videoFile: File? = if (!sourceUri.startsWith("content://")) {
                                File(sourceUri).takeIf { it.exists() }
                            } else {
                                val uri = Uri.parse(sourceUri)
                                if (videoCompressor.isCompressing(uri)) {
                                    // 等待正在进行的压缩任务
                                    videoCompressor.getActiveCompression(uri)
                                } else if (!videoCompressor.needsCompression(uri)) {
                                    // 无需压缩，复制到缓存目录后上传
                                    val videosDir = File(context.cacheDir, "videos")
                                    videosDir.mkdirs()
                                    val copiedFile = File(videosDir, "video_" + System.currentTimeMillis() + ".mp4")
                                    // If openInputStream returns null, nothing is copied and the
                                    // file does not exist, so the exists check below fails the
                                    // key.
                                    context.contentResolver.openInputStream(uri)?.use { input ->
                                        FileOutputStream(copiedFile).use { output ->
                                            input.copyTo(output)
                                        }
                                    }
                                    copiedFile
                                } else {
                                    videoCompressor.compressVideo(uri) { }
                                }
                            }

                            try {
                                if (videoFile != null && videoFile.exists()) {
                                    val uploadResult = uploadManager.uploadFile(videoFile, "video/mp4")
                                    if (uploadResult.isSuccess) {
                                        val resultUrl = uploadResult.getOrNull()!!
                                        updatedRecord = updatedRecord.copy(valueEn = resultUrl)
                                        backupCoordinator.completeUpload(uploadKey, resultUrl)
                                        changed = true
                                    } else {
                                        backupCoordinator.failUpload(uploadKey)
                                    }
                                } else {
                                    backupCoordinator.failUpload(uploadKey)
                                }
                            } finally {
                                // 只删除压缩或复制出来的临时视频
                                if (videoFile != null) {
                                    // Deletes only compressed outputs and cache copies named like
                                    // the cache/videos/video_ files made above, and never the
                                    // user's own video.
                                    val videoPath = videoFile.absolutePath
                                    if (videoPath.contains("compressed_videos") ||
                                        videoPath.contains("/videos/video_")
                                    ) {
                                        videoFile.delete()
                                    }
                                }
                            }
                        }
                    }

                    // Audio uploads only the processedPath file. A missing path or missing file
                    // fails the key right away.
                    if (record.recordTypeId == 15 && record.valueEn.isNullOrEmpty()) {
                        // 音频: 上传本地处理后的文件
                        val processedPath = record.processedPath
                        if (!processedPath.isNullOrEmpty()) {
                            val audioFile = File(processedPath)
                            if (audioFile.exists()) {
                                val uploadResult = uploadManager.uploadFile(audioFile, "audio/mp4")
                                if (uploadResult.isSuccess) {
                                    val resultUrl = uploadResult.getOrNull()!!
                                    updatedRecord = updatedRecord.copy(valueEn = resultUrl)
                                    backupCoordinator.completeUpload(uploadKey, resultUrl)
                                    changed = true
                                } else {
                                    backupCoordinator.failUpload(uploadKey)
                                }
                            } else {
                                backupCoordinator.failUpload(uploadKey)
                            }
                        } else {
                            backupCoordinator.failUpload(uploadKey)
                        }
                    }

                    if (changed) {
                        // All changes to a record are written once, with modifiedAt set to now.
                        // The second syncUpdates pass in syncUp sends that modified_at value.
                        recordDao.update(updatedRecord.copy(modifiedAt = Instant.now()))
                    }
                } catch (e: Exception) {
                    backupCoordinator.failUpload(uploadKey)
                    throw e
                }
            } catch (e: Exception) {
                // 继续下一个文件
                e.printStackTrace()
            }
        }

    }


    // Members moved in from the split piece SyncManager.8.kt.

    /**
     * 【Pull】从服务器下拉变更
     * onProgress: (label, current, total) -> Unit
     */
    suspend fun syncDown(
        babyId: Long, 
        onStatus: ((Int) -> Unit)? = null,
        onProgress: ((Int, Int?, String) -> Unit)? = null
    ): Result<Unit> {
        // 1. 检查是否已有正在进行的任务 (Reuse request)
        val currentJob = syncDownJobs[babyId]
        // A running pull for this baby is awaited instead of starting a second one. This caller's
        // callbacks are not attached to that job, and an exception from the wait becomes a failure
        // Result.
        if (currentJob != null && currentJob.isActive) {
            return try {
                currentJob.await()
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

        // 2. 节流控制 (Throttle)
        val now = System.currentTimeMillis()
        // A baby with no entry uses 0, so its first pull is never throttled. A throttled call
        // reports success without pulling anything.
        val lastTime = lastSyncDownTime[babyId] ?: 0L
        if (now - lastTime < SYNC_THROTTLE_MS) {
            return Result.success(Unit)
        }

        // 3. 启动任务
        val job = syncManagerScope.async {
            val finalResult: Result<Unit>
            try {
                android.util.Log.d("SyncFlow", "[$babyId] Starting syncDown...")
                // The timestamp is set when the job starts, so a pull that fails still blocks new
                // pulls for the next 30 seconds.
                lastSyncDownTime[babyId] = System.currentTimeMillis()
                finalResult = syncDownJob(babyId, onProgress, onStatus)
                if (finalResult.isSuccess) {
                    android.util.Log.d("SyncFlow", "[$babyId] syncDown finished successfully.")
                } else {
                    android.util.Log.e("SyncFlow", "[$babyId] syncDown failed.", finalResult.exceptionOrNull())
                }
            } finally {
                // Removing the entry in finally clears the map for this baby whether the job
                // succeeds, fails or is cancelled.
                syncDownJobs.remove(babyId)
            }
            finalResult
        }
        // Storing the job lets concurrent callers find and reuse it. Unlike the reuse branch
        // above, an exception from this await, such as a cancellation at logout, reaches the
        // caller instead of becoming a Result.
        syncDownJobs[babyId] = job
        return job.await()
    }
    /**
     * 【Push + Media】同步本地变更并处理媒体上传
     */
    suspend fun syncUp(
        babyId: Long, 
        onStatus: ((String) -> Unit)? = null
    ): Result<Unit> {
        // Reuses a running upload for the same baby in the same way as syncDown, but without any
        // throttle.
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
                // Uploads need the baby's server id. A baby that is missing or has a server id of
                // 0 returns success without doing anything.
                val baby = babyDao.getById(babyId)
                val serverId = baby?.serverId ?: 0L
                if (serverId == 0L) {
                    return@async Result.success(Unit)
                }

                // The step order matters. Creates run first so new rows get server ids, and the
                // first updates pass follows. Media uploads then change value, valueEn and
                // modifiedAt, so a second updates pass sends those URLs. Relations go last, after
                // their records have server ids.
                onStatus?.invoke("正在上传更改...")
                // 1. 本地新增的记录，先收敛到稳定 serverId
                syncCreates(serverId, babyId)
                
                // 2. 更新新创建的数据 (无 serverId 的)
                syncUpdates(serverId, babyId)

                // 3. 上传媒体
                if (userSessionManager.canBackup) {
                    // Media backup runs only when userSessionManager.canBackup is true. Otherwise
                    // a skip message is reported.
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
                
                // The counts returned by each step are ignored, so a step that fails without
                // throwing still ends in success.
                Result.success(Unit)
            } catch (e: Exception) {
                android.util.Log.e("SyncFlow", "Baby $babyId sync failed", e)
                Result.failure(e)
            } finally {
                // The entry is removed in finally, on every exit path, so the next syncUp for this
                // baby starts a new job.
                syncJobs.remove(babyId)
            }
        }
        syncJobs[babyId] = job
        return job.await()
    }
}
