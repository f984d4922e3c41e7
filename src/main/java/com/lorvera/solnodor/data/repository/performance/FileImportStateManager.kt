/*
 * Persists the state of resumable media imports as one indented JSON file per import id in an
 * app-private directory, and updates that state item by item. Each mutating method takes the same
 * path: it loads the file through loadImportState, builds a changed copy of the state, and hands
 * the copy to saveImportState, which rewrites the whole file. A state file must already exist,
 * written by createImportState or saveImportState, because every update returns silently when no
 * file exists for the id. jsonToState and stateToJson are the only translation between ImportState
 * and disk, so the keys and enum names they use must stay matched. Failures are logged and
 * swallowed, with loads returning null or an empty list.
 */
package com.lorvera.solnodor.data.repository.performance

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 基于文件的导入状态管理实现
 * 以JSON文件进行状态持久化
 * 支持断点续传和检查点管理
 */
@Singleton
class FileImportStateManager @Inject constructor(
    @ApplicationContext private val context: Context
) : ImportStateManager {

    private val json = JSONObject()

    companion object {
        /** The import states directory, created by its lazy (app.solnodor.ui.ActionRunner kind 12). */
        fun getCtxOk(manager: FileImportStateManager): File = manager.statesDir
        private const val TAG = "ImportStateManager"
        private const val IMPORT_STATES_DIR = "import_states"
        private const val STATE_FILE_EXTENSION = ".json"
        // createCheckpoint trims a state's checkpoint list to this many entries, keeping the
        // newest by timestamp.
        private const val MAX_CHECKPOINTS = 10
    }

    /**
     * The lazy block runs on first access, so the directory is created only once. The result of
     * mkdirs is ignored; if creation fails, later file reads and writes throw, and the calling
     * method's catch logs the error.
     */
    private val statesDir by lazy {
        File(context.filesDir, IMPORT_STATES_DIR).also { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }

    override suspend fun saveImportState(state: ImportState) {
        withContext(Dispatchers.IO) {
            try {
                // The file name is the import id plus ".json", so the id must be usable as a file
                // name, and saving the same id again replaces the earlier state.
                val stateFile = File(statesDir, "${state.importId}$STATE_FILE_EXTENSION")
                val stateJson = stateToJson(state)
                // writeText replaces the entire file content, so each save stores a full snapshot
                // rather than a delta.
                stateFile.writeText(stateJson)

                Log.d(TAG, "Saved import state ${state.importId}: " +
                          "${state.completedCount}/${state.totalItems} completed")
            } catch (e: Exception) {
                // Only a log entry records the failure, so callers such as markItemCompleted get
                // no signal that the new state never reached disk.
                Log.e(TAG, "Failed to save import state: ${state.importId}", e)
            }
        }
    }

    override suspend fun loadImportState(importId: String): ImportState? {
        return withContext(Dispatchers.IO) {
            try {
                val stateFile = File(statesDir, "$importId$STATE_FILE_EXTENSION")
                // A missing file returns null, which is the same result as a parse failure in the
                // catch below, so callers cannot tell the two cases apart.
                if (!stateFile.exists()) {
                    return@withContext null
                }

                val stateJson = stateFile.readText()
                val state = jsonToState(stateJson)

                Log.d(TAG, "Loaded import state $importId: " +
                          "${state.completedCount}/${state.totalItems} completed")
                state
            } catch (e: Exception) {
                Log.e(TAG, "Failed to load import state: $importId", e)
                null
            }
        }
    }

    override suspend fun getAllPendingImports(): List<ImportState> {
        return withContext(Dispatchers.IO) {
            try {
                val states = mutableListOf<ImportState>()
                // listFiles returns null when the directory cannot be listed, so the safe call
                // makes that case yield an empty result. The filter skips subdirectories and any
                // non-".json" files.
                statesDir.listFiles { file ->
                    file.isFile && file.name.endsWith(STATE_FILE_EXTENSION)
                }?.forEach { file ->
                    try {
                        val jsonString = file.readText()
                        val state = jsonToState(jsonString)

                        // Only states whose canResume is true are returned; every other parsed
                        // state file is left out of the list.
                        if (state.canResume) {
                            states.add(state)
                        }
                    } catch (e: Exception) {
                        // Parsing each file inside its own try means one corrupt file is skipped
                        // and the remaining files are still read.
                        Log.w(TAG, "Failed to parse state file: ${file.name}", e)
                    }
                }

                Log.d(TAG, "Found ${states.size} pending imports")
                // Sorting ascends by lastUpdateTime, so the import that was touched longest ago
                // comes first.
                states.sortedBy { it.lastUpdateTime }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get pending imports", e)
                emptyList()
            }
        }
    }

    /**
     * Moves one item from pendingItems to completedItems by reloading the state from disk and
     * saving a rewritten copy. Calling it for an item id that is no longer pending does nothing.
     */
    override suspend fun markItemCompleted(importId: String, itemId: Long) {
        withContext(Dispatchers.IO) {
            try {
                // 当前状态必须存在，不存在直接返回
                val currentState = loadImportState(importId) ?: return@withContext
                // 只有待处理列表中存在该项时才将其标记为完成
                val pendingItem = currentState.pendingItems.find { it.itemId == itemId } ?: return@withContext

                // The processing duration is not measured here and is recorded as 0.
                val newCompletedItem = CompletedItem(
                    itemId = itemId,
                    uri = pendingItem.uri,
                    completedTime = System.currentTimeMillis(),
                    processingTime = 0L
                )

                val updatedCompletedItems = currentState.completedItems + newCompletedItem

                // The status test reads the size before removal. For example, with pendingItems =
                // [7] and itemId = 7, the size is 1, so the status becomes COMPLETED and
                // pendingItems becomes empty. With two pending items, the status stays unchanged.
                val updatedState = currentState.copy(
                    completedItems = updatedCompletedItems,
                    pendingItems = currentState.pendingItems.filter { it.itemId != itemId },
                    lastUpdateTime = System.currentTimeMillis(),
                    status = if (currentState.pendingItems.size == 1) ImportStateStatus.COMPLETED else currentState.status
                )

                saveImportState(updatedState)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to mark item completed: $itemId in import $importId", e)
            }
        }
    }

    /**
     * Moves one pending item to failedItems, storing the error text. The item is removed from
     * pendingItems, so a second call for the same id finds nothing and returns.
     */
    override suspend fun markItemFailed(importId: String, itemId: Long, error: String) {
        withContext(Dispatchers.IO) {
            try {
                // 当前状态必须存在，不存在直接返回
                val currentState = loadImportState(importId) ?: return@withContext
                // 只有待处理列表中存在该项时才将其标记为失败
                val pendingItem = currentState.pendingItems.find { it.itemId == itemId } ?: return@withContext

                // attemptCount is always written as 1 here, because an item can only reach this
                // point while it is still pending.
                val newFailedItem = FailedItem(
                    itemId = itemId,
                    uri = pendingItem.uri,
                    error = error,
                    failedTime = System.currentTimeMillis(),
                    attemptCount = 1
                )

                val updatedFailedItems = currentState.failedItems + newFailedItem

                val updatedState = currentState.copy(
                    failedItems = updatedFailedItems,
                    pendingItems = currentState.pendingItems.filter { it.itemId != itemId },
                    lastUpdateTime = System.currentTimeMillis()
                )

                saveImportState(updatedState)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to mark item failed: $itemId in import $importId", e)
            }
        }
    }

    override suspend fun deleteImportState(importId: String) {
        withContext(Dispatchers.IO) {
            try {
                val stateFile = File(statesDir, "$importId$STATE_FILE_EXTENSION")
                if (stateFile.exists()) {
                    // The Boolean result of delete is ignored, so a file that cannot be removed
                    // stays in place without any log entry.
                    stateFile.delete()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to delete import state: $importId", e)
            }
        }
    }

    /**
     * Deletes a state file only when its state reports isCompleted and its last update is older
     * than maxAgeMillis. Pending and failed imports are kept however old they are.
     */
    suspend fun cleanupOldImports(maxAgeMillis: Long = 604800000L) {
        withContext(Dispatchers.IO) {
            try {
                // Worked example: with now = 1,000,000,000 and maxAgeMillis = 604,800,000, the
                // cutoff is 395,200,000, and a completed state last updated at 395,199,999 is
                // deleted.
                val cutoffTime = System.currentTimeMillis() - maxAgeMillis

                statesDir.listFiles { file ->
                    file.isFile && file.name.endsWith(STATE_FILE_EXTENSION)
                }?.forEach { file ->
                    try {
                        val stateJson = file.readText()
                        val state = jsonToState(stateJson)

                        // The age check uses the lastUpdateTime stored inside the JSON, not the
                        // file's modification time.
                        if (state.isCompleted && state.lastUpdateTime < cutoffTime) {
                            file.delete()
                            Log.d(TAG, "Cleaned up old completed import: ${state.importId}")
                        }
                    } catch (e: Exception) {
                        Log.w(TAG, "Failed to parse state file for cleanup: ${file.name}", e)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to cleanup old imports", e)
            }
        }
    }

    /**
     * Builds the initial state with every media item listed as pending and status PENDING, then
     * writes it to disk. An existing file with the same importId is overwritten.
     */
    suspend fun createImportState(
        importId: String,
        mediaItems: List<MediaItem>
    ): ImportState {
        // This block has no try. A failed save is still swallowed inside saveImportState, so the
        // returned state may exist only in memory.
        return withContext(Dispatchers.IO) {
            val pendingItems = mediaItems.map { mediaItem ->
                PendingItem(
                    itemId = mediaItem.id,
                    uri = mediaItem.uri,
                    path = mediaItem.path,
                    isVideo = mediaItem.isVideo,
                    size = mediaItem.size,
                    priority = mediaItem.processingPriority.toSerializable()
                )
            }

            // totalItems is fixed here from mediaItems.size, and the later item updates never
            // change it.
            val state = ImportState(
                importId = importId,
                totalItems = mediaItems.size,
                startTime = System.currentTimeMillis(),
                lastUpdateTime = System.currentTimeMillis(),
                status = ImportStateStatus.PENDING,
                pendingItems = pendingItems
            )

            // 立即保存初始状态
            saveImportState(state)

            state
        }
    }

    /**
     * Replaces only the status and the update time. Nothing is written when no state file exists
     * for the id.
     */
    suspend fun updateImportStatus(importId: String, status: ImportStateStatus) {
        withContext(Dispatchers.IO) {
            try {
                val currentState = loadImportState(importId) ?: return@withContext

                val updatedState = currentState.copy(
                    status = status,
                    lastUpdateTime = System.currentTimeMillis()
                )

                saveImportState(updatedState)
                Log.d(TAG, "Updated import status to $status for $importId")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to update import status: $importId", e)
            }
        }
    }

    /**
     * 创建导入检查点，只保留最新的 MAX_CHECKPOINTS 个
     */
    suspend fun createCheckpoint(
        importId: String,
        batchNumber: Int,
        memoryUsage: Long
    ) {
        withContext(Dispatchers.IO) {
            try {
                // A checkpoint records the current completedCount from the reloaded state, so
                // completions saved before this call are reflected in it.
                val currentState = loadImportState(importId) ?: return@withContext

                // The id and the timestamp each read the clock separately, so they may differ by a
                // millisecond.
                val checkpoint = ImportCheckpoint(
                    "${importId}_checkpoint_${System.currentTimeMillis()}",
                    System.currentTimeMillis(),
                    currentState.completedCount,
                    batchNumber,
                    memoryUsage
                )

                // Worked example: with 10 stored checkpoints, adding one gives 11, the list is
                // sorted newest first, and take(10) drops the oldest.
                val updatedState = currentState.copy(
                    checkpoints = (currentState.checkpoints + checkpoint)
                        .sortedByDescending { it.timestamp }
                        .take(MAX_CHECKPOINTS),
                    lastUpdateTime = System.currentTimeMillis()
                )

                saveImportState(updatedState)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to create checkpoint for import $importId", e)
            }
        }
    }

    // 从JSON文本还原导入状态
    private fun jsonToState(jsonString: String): ImportState {
        // The JSONObject constructor throws on malformed text. Every caller catches the exception
        // and logs it.
        val jsonObject = JSONObject(jsonString)

        val completedItems = mutableListOf<CompletedItem>()
        // optJSONArray returns null for an absent key, so a missing array becomes an empty list. A
        // non-object element makes getJSONObject throw, and the whole state fails to load.
        jsonObject.optJSONArray("completedItems")?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                completedItems.add(
                    CompletedItem(
                        itemId = item.getLong("itemId"),
                        uri = item.getString("uri"),
                        completedTime = item.getLong("completedTime"),
                        processingTime = item.getLong("processingTime")
                    )
                )
            }
        }

        val failedItems = mutableListOf<FailedItem>()
        jsonObject.optJSONArray("failedItems")?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                failedItems.add(
                    FailedItem(
                        itemId = item.getLong("itemId"),
                        uri = item.getString("uri"),
                        error = item.getString("error"),
                        failedTime = item.getLong("failedTime"),
                        attemptCount = item.getInt("attemptCount")
                    )
                )
            }
        }

        val pendingItems = mutableListOf<PendingItem>()
        jsonObject.optJSONArray("pendingItems")?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                // The priority is restored by enum name. An unknown name makes valueOf throw
                // IllegalArgumentException, which fails the load of the entire state.
                pendingItems.add(
                    PendingItem(
                        itemId = item.getLong("itemId"),
                        uri = item.getString("uri"),
                        path = item.getString("path"),
                        isVideo = item.getBoolean("isVideo"),
                        size = item.getLong("size"),
                        priority = ProcessingPriorityState.valueOf(item.getString("priority"))
                    )
                )
            }
        }

        val checkpoints = mutableListOf<ImportCheckpoint>()
        jsonObject.optJSONArray("checkpoints")?.let { array ->
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                checkpoints.add(
                    ImportCheckpoint(
                        checkpointId = item.getString("checkpointId"),
                        timestamp = item.getLong("timestamp"),
                        completedCount = item.getInt("completedCount"),
                        batchNumber = item.getInt("batchNumber"),
                        memoryUsage = item.getLong("memoryUsage")
                    )
                )
            }
        }

        // These top-level fields are required: getString, getInt and getLong throw when a key is
        // missing, unlike the optional arrays above.
        return ImportState(
            importId = jsonObject.getString("importId"),
            totalItems = jsonObject.getInt("totalItems"),
            startTime = jsonObject.getLong("startTime"),
            lastUpdateTime = jsonObject.getLong("lastUpdateTime"),
            status = ImportStateStatus.valueOf(jsonObject.getString("status")),
            completedItems = completedItems,
            failedItems = failedItems,
            pendingItems = pendingItems,
            checkpoints = checkpoints
        )
    }

    // 将导入状态序列化为JSON文本
    private fun stateToJson(state: ImportState): String {
        // Writes exactly the keys that jsonToState reads. Renaming a key or an enum constant on
        // only one side makes previously saved files unreadable.
        val jsonObject = JSONObject()
        jsonObject.put("importId", state.importId)
        jsonObject.put("totalItems", state.totalItems)
        jsonObject.put("startTime", state.startTime)
        jsonObject.put("lastUpdateTime", state.lastUpdateTime)
        // The status is stored by enum name, so renaming a constant breaks valueOf for files that
        // were already saved.
        jsonObject.put("status", state.status.name)

        val completedArray = JSONArray()
        for (item in state.completedItems) {
            val itemObject = JSONObject()
            itemObject.put("itemId", item.itemId)
            itemObject.put("uri", item.uri)
            itemObject.put("completedTime", item.completedTime)
            itemObject.put("processingTime", item.processingTime)
            completedArray.put(itemObject)
        }
        jsonObject.put("completedItems", completedArray)

        val failedArray = JSONArray()
        for (item in state.failedItems) {
            val itemObject = JSONObject()
            itemObject.put("itemId", item.itemId)
            itemObject.put("uri", item.uri)
            itemObject.put("error", item.error)
            itemObject.put("failedTime", item.failedTime)
            itemObject.put("attemptCount", item.attemptCount)
            failedArray.put(itemObject)
        }
        jsonObject.put("failedItems", failedArray)

        val pendingArray = JSONArray()
        for (item in state.pendingItems) {
            val itemObject = JSONObject()
            itemObject.put("itemId", item.itemId)
            itemObject.put("uri", item.uri)
            itemObject.put("path", item.path)
            itemObject.put("isVideo", item.isVideo)
            itemObject.put("size", item.size)
            itemObject.put("priority", item.priority.name)
            pendingArray.put(itemObject)
        }
        jsonObject.put("pendingItems", pendingArray)

        val checkpointArray = JSONArray()
        for (item in state.checkpoints) {
            val itemObject = JSONObject()
            itemObject.put("checkpointId", item.checkpointId)
            itemObject.put("timestamp", item.timestamp)
            itemObject.put("completedCount", item.completedCount)
            itemObject.put("batchNumber", item.batchNumber)
            itemObject.put("memoryUsage", item.memoryUsage)
            checkpointArray.put(itemObject)
        }
        jsonObject.put("checkpoints", checkpointArray)

        // toString(2) indents the output by two spaces per level, which keeps the state files
        // readable and costs only file size.
        return jsonObject.toString(2)
    }
}
