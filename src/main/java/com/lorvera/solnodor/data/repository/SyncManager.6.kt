package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class SyncManager @Inject constructor(
    private val recordDao: RecordDao,
    private val recordshipDao: RecordshipDao,
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager,
    private val authenticationHelper: AuthenticationHelper,
) {

    private suspend fun syncServerDeletions(userId: Long, onProgress: ((synced: Int, total: Int?, page: Int) -> Unit)? = null): Int {
        // Any exception is logged and counted as zero synced, so callers never see it thrown.
        return try {
            val syncAt = userSessionManager.getDeletionSyncAt(userId)
            // The stored id is only used together with a stored time; with no time the sync starts
            // from the beginning.
            val syncId = if (syncAt != null) userSessionManager.getDeletionSyncId(userId) else null
            syncDeletionsWithPagination(userId, syncAt, syncId, onProgress)
        } catch (e: Exception) {
            Log.e("Logic", "SyncDown (Deletions): Failed", e)
            e.printStackTrace()
            0
        }
    }

    private suspend fun syncServerRecordships(userId: Long, onProgress: ((synced: Int, total: Int?, page: Int) -> Unit)? = null): Int {
        return try {
            var syncAt = userSessionManager.getRecordshipSyncAt(userId)
            var syncId = if (syncAt != null) userSessionManager.getRecordshipSyncId(userId) else null

            // 如果本地没有 recordship 数据但存在同步点，重置同步点并全量同步
            if (syncAt != null) {
                // first() takes one snapshot of the local recordships instead of collecting the
                // flow.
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

    private suspend fun syncUpdates(userId: Long, babyId: Long): Int {
        // Unsynced updates for every baby are loaded, then narrowed to this baby in memory.
        val updatedRecords = recordDao.getUnsyncedUpdates().filter { it.babyId == babyId }
        val totalRecords = updatedRecords.size
        if (updatedRecords.isEmpty()) return 0

        var syncedCount = 0
        // Records go up in batches of SYNC_BATCH_SIZE, so 120 records with a batch size of 50 are
        // sent as 50, 50 and 20.
        val chunks = updatedRecords.chunked(SYNC_BATCH_SIZE)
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
                // Null fields are left out of the record map entirely, not sent as null.
                updateData
            }

            val payload = mapOf(
                "baby_id" to userId,
                "records" to recordsPayload
            )
            val requestBody = authenticationHelper.buildAuthenticatedRequestBody(payload)
            val response = apiService.updateRecords(requestBody)

            if (response.isSuccessful) {
                // 成功后将本批记录标记为已同步
                chunk.forEach { record ->
                    recordDao.markUpdatedAsSynced(record.id, record.modifiedAt)
                }
                syncedCount += chunk.size
            } else {
                val code = response.code()
                val errorBody = response.errorBody()?.string()
                Log.e("Logic", "SyncUp (Updates): Failed code=$code error=$errorBody")
                // Stops at the first failed batch and returns only what earlier batches synced;
                // this batch and later ones stay unsynced for the next run.
                return syncedCount
            }
        }
        return syncedCount
    }

}
