package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.DeletionDto
import com.lorvera.solnodor.data.remote.dto.RecordDto

/**
 * 負責處理資料庫差異同步 (Differential Sync)
 *
 * 核心同步邏輯：
 * 1. **Down**: 透過 [syncDeletionsWithPagination] 與 [syncRecordsWithPagination] 執行。
 *    使用 `from_at` (時間) 與 `from_id` (ID) 進行游標式分頁 (Cursor Pagination)。
 */
class SyncManager(
    private val recordDao: RecordDao,
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager
) {

    private suspend fun syncDeletionsWithPagination(
        babyId: Long,
        fromAt: String? = null,
        fromId: Long? = null,
        onPage: ((deletedCount: Int) -> Unit)? = null
    ): Int {
        val options = mutableMapOf<String, Any>(
            "baby_id" to babyId
        )
        fromAt?.let { options["from_at"] = it }
        fromId?.let { options["from_id"] = it }

        val pageResponse = apiService.getDeletions(options)
        if (!pageResponse.isSuccessful) {
            throw Exception("Deletions sync failed: ${pageResponse.code()}")
        }

        val body = pageResponse.body() ?: return 0
        val deletions = body.deletions
        if (deletions.isEmpty()) {
            Log.d("Logic", "SyncDeletions: No deletions returned")
            return 0
        }

        val deletedCount = processDeletionsPage(deletions)
        onPage?.invoke(deletedCount)

        // The cursor is saved only after this page's rows are deleted. If a later page throws, the
        // next sync resumes after the last finished page.
        if (body.syncAt != null) {
            userSessionManager.setDeletionSyncPoint(babyId, body.syncAt, body.lastId)
        }

        // 一頁滿 500 筆時，以本頁的游標繼續取下一頁
        if (deletions.size >= 500 && body.syncAt != null && body.lastId != null) {
            // A page of 500 or more with a cursor means more may remain, so fetch again from this
            // page's syncAt/lastId and add up the counts. A shorter page, or a missing cursor,
            // ends the chain.
            return deletedCount + syncDeletionsWithPagination(
                babyId = babyId,
                fromAt = body.syncAt,
                fromId = body.lastId,
                onPage = onPage
            )
        }

        return deletedCount
    }

    suspend fun syncRecords(
        babyId: Long,
        localBabyId: Long,
        onPage: ((importedCount: Int, isFirstPage: Boolean, pageNumber: Int) -> Unit)? = null
    ): Int {
        // With no local rows, any stored cursor is ignored and the sync starts from the beginning.
        val localRecordCount = recordDao.getRecordCount(localBabyId)

        // 本機尚無紀錄時從頭同步；否則使用 DataStore 紀錄的 syncAt，
        // 沒有時退回到 Room 內最晚的同步時間
        var syncAtValue: String? = if (localRecordCount == 0) {
            null
        } else {
            userSessionManager.getRecordSyncAt(babyId)
        }
        if (localRecordCount > 0 && syncAtValue == null) {
            syncAtValue = recordDao.getLatestSyncTime(localBabyId)?.toString()
        }

        // from_id is sent only together with from_at. Without a time cursor, the id is dropped.
        val syncIdValue = if (syncAtValue != null) {
            userSessionManager.getRecordSyncId(babyId)
        } else {
            null
        }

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
            // The error is logged and then rethrown, so the caller still sees the failure.
            Log.e("Logic", "SyncDown (Records): Failed", e)
            throw e
        }
    }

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
            throw Exception("Records sync failed: ${pageResponse.code()}")
        }

        // An empty body returns 0 and leaves the stored cursor where it was.
        val body = pageResponse.body() ?: return 0
        val records = body.records
        if (records.isEmpty()) {
            Log.d("Logic", "SyncRecords: No records returned")
            return 0
        }

        val importedCount = processRecordsPage(records, localBabyId)
        onPage?.invoke(importedCount, isFirstPage, pageNumber)

        // The cursor is saved only after this page is stored. If a later page throws, the next
        // sync resumes after the last stored page.
        if (body.syncAt != null) {
            userSessionManager.setRecordSyncPoint(babyId, body.syncAt, body.lastId)
        }

        // 一頁滿 500 筆時，以本頁的游標繼續取下一頁
        if (records.size >= 500 && body.syncAt != null && body.lastId != null) {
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

    private suspend fun processDeletionsPage(deletions: List<DeletionDto>): Int {
        if (deletions.isEmpty()) return 0
        // Entries without an id are skipped. deletedRows can be lower than requested when some ids
        // have no local row.
        val deletedIds = deletions.mapNotNull { it.id }
        if (deletedIds.isNotEmpty()) {
            // 【強制實體刪除】
            val deletedCount = recordDao.hardDeleteByRemoteIds(deletedIds)

            Log.i(
                "Logic",
                "SyncDeletions: Received deletions. count=${deletions.size}, firstId=${deletedIds.firstOrNull()}, lastId=${deletedIds.lastOrNull()}"
            )
            Log.i(
                "Logic",
                "SyncDeletions: Hard deleted local records. requested=${deletedIds.size}, deletedRows=$deletedCount"
            )
            return deletedCount
        }
        return 0
    }

    private suspend fun processRecordsPage(
        records: List<RecordDto>,
        localBabyId: Long
    ): Int {
        if (records.isEmpty()) return 0
        val syncedEntities = records.map { record ->
            record.toEntity(localBabyId = localBabyId, isSynced = true)
        }
        synchronized(recordMutationLock) {
            recordDao.insertRecords(syncedEntities)
        }

        Log.i(
            "Logic",
            "SyncRecords: Imported page. total=${records.size}, " +
                "activeToLocal=${syncedEntities.size}, " +
                "firstId=${records.firstOrNull()?.id}, lastId=${records.lastOrNull()?.id}"
        )

        // This counts the entities passed to insert, which always equals records.size. It is not
        // the number of rows that changed.
        return syncedEntities.size
    }

}
