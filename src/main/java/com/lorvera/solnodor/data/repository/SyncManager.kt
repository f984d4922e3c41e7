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
    private val SYNC_THROTTLE_MS = 30000L // 30 seconds
    private val SYNC_BATCH_SIZE = 100

    init {
        // Watch for login state changes
        MainScope().launch {
            userSessionManager.isLoggedIn().collect { isLoggedIn ->
                if (isLoggedIn) {
                    // Get all babies and sync them (sync functions will check for local changes)
                    try {
                        // An exception stops the loop for the remaining babies and is dropped.
                        // Collection keeps running, so the next true emission retries every baby.
                        val babies = babyDao.getAllBabiesSync()
                        babies.forEach { baby ->
                            syncLocalChangesIfNeeded(baby.id)
                            syncBabyData(baby.id)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // Cancel all ongoing sync operations when user logs out
                    syncJobs.values.forEach { it.cancel() }
                    syncDownJobs.values.forEach { it.cancel() }
                    // Jobs are cancelled before the maps are cleared, so none is dropped from the
                    // map while still running.
                    syncJobs.clear()
                    syncDownJobs.clear()
                    // Clearing the timestamps lets the first sync-down after the next login skip
                    // the throttle.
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
        val updates = mutableListOf<RecordEntity>()
        
        recordsToSync.forEach { record ->
            var hasUpdate = false
            // Both path checks build on the same copy, so a record with two stale paths is written
            // once with both cleared.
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
                if (!thumbFile.exists()) {
                    // Check if it's in cache directory or has thumbnail naming
                    val filePath = thumbFile.absolutePath
                    val fileName = thumbFile.name
                    // A missing file outside the cache that has no thumbnail prefix keeps its
                    // reference.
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
                // Only changed records are collected, so untouched rows are never rewritten.
                updates.add(updatedRecord)
            }
        }
        
        // Batch update invalid file references
        if (updates.isNotEmpty()) {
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
        val toInsert = mutableListOf<BigDayEntity>()
        val toUpdate = mutableListOf<BigDayEntity>()
        
        // Process each big day: check if it exists locally, insert or update
        for (bigDayDto in bigDays) {
            val existing = bigDayDao.getByServerId(bigDayDto.id)
            // Unmatched rows get id 0L and take the insert path. Matched rows keep their local id,
            // so updateAll rewrites the same row instead of adding a copy.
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
                // Each DTO goes to exactly one list, so the insert and update batches never
                // overlap.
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
        
        // This counts every DTO received, not rows changed, so an empty page returns 0.
        return bigDays.size
    }

    /**
     * Process a page of deletions for records.
     */
    private suspend fun processDeletionsPage(deletions: List<DeletionDto>): Int {
        // Table id 2 marks record deletions
        val recordDeletions = deletions.filter { it.tableId == 2L }
        
        // The DAO is not called when the page holds no record deletions.
        if (recordDeletions.isNotEmpty()) {
            val serverIdsToDelete = recordDeletions.map { it.idToDelete }
            recordDao.deleteByServerIds(serverIdsToDelete)
        }
        
        // Non-record deletions are counted too, so this is the page size, not the number of
        // records deleted.
        return deletions.size
    }

}
