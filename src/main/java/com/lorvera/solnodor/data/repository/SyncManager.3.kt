package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.DeletionDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.remote.ApiService

class SyncManager(
    private val recordDao: RecordDao,
    private val deletionDao: DeletionDao,
    private val apiService: ApiService,
    private val authenticationHelper: AuthenticationHelper,
    private val SYNC_BATCH_SIZE: Int
) {

    companion object {
        private const val TAG = "Logic"
    }

    /**
     * Returns how many records were marked synced. Records are picked by targetBabyId, but babyId
     * is what goes in the request body.
     */
    private suspend fun syncCreates(babyId: Long, targetBabyId: Long): Int {
        val allUnsyncedCreates = recordDao.getUnsyncedCreates()
        val unsyncedCreatesForBaby = allUnsyncedCreates.filter { it.babyId == targetBabyId }
        if (unsyncedCreatesForBaby.isEmpty()) return 0

        var totalProcessed = 0
        // chunked throws if SYNC_BATCH_SIZE is not positive; 250 records with a size of 100 give
        // chunks of 100, 100 and 50.
        val chunks = unsyncedCreatesForBaby.chunked(SYNC_BATCH_SIZE)

        for (chunk in chunks) {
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

                // Dropping null entries leaves those fields out of the JSON instead of sending
                // them as null.
                dataMap.filterValues { it != null }
            }

            val requestBodyMap = mutableMapOf(
                "baby_id" to babyId,
                "records" to recordsData
            )

            val safeBody = authenticationHelper.buildAuthenticatedRequestBody(requestBodyMap)

            val response = apiService.createRecords(safeBody)

            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body() as Map<String, Any?>
                val ids = responseBody["ids"] as? List<*>

                // Server IDs are matched to records by position, so they are used only when the
                // count equals the chunk size; otherwise the chunk stays unsynced and the next
                // chunk is still sent.
                if (ids != null && ids.size == chunk.size) {

                    var chunkSuccessCount = 0
                    for (i in chunk.indices) {
                        val serverId = ids[i]
                        // Records whose ID is non-numeric or not positive stay unsynced.
                        if (serverId is Number && serverId.toLong() > 0) {
                            // Mark synced using the specific server ID returned at this index
                            recordDao.markCreatedAsSynced(chunk[i].id, serverId.toLong(), chunk[i].modifiedAt)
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
                // A failed request stops the remaining chunks, which stay unsynced; the count
                // covers earlier chunks only.
                return totalProcessed
            }
        }
        return totalProcessed
    }

    private suspend fun syncDeletions(babyId: Long): Int {
        val deletions = deletionDao.getAll()

        if (deletions.isEmpty()) return 0

        val recordTypeId = 2L

        // The whole queue goes in one request.
        val deletionData = deletions.map { delete ->
            mapOf(
                "id_to_delete" to delete.serverId,
                "table_id" to recordTypeId
            )
        }

        val requestBodyMap = mutableMapOf("deletions" to deletionData)
        val safeBody = authenticationHelper.buildAuthenticatedRequestBody(requestBodyMap)

        val response = apiService.createDeletions(safeBody)

        // Success clears every queued deletion; failure keeps them all and reports zero.
        if (response.isSuccessful) {
            val processedIds = deletions.map { it.id }
            deletionDao.deleteByIds(processedIds)
            return deletions.size
        } else {
            return 0
        }
    }
}
