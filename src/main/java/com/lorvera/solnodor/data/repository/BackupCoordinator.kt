package com.lorvera.solnodor.data.repository

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ConcurrentHashMap

/**
 * Coordinates concurrent uploads to ensure the same file is only uploaded once.
 */
class BackupCoordinator {
    data class UploadTask(
        val deferred: CompletableDeferred<String?>,
        val startTime: Long = System.currentTimeMillis()
    )

    private val activeUploads = ConcurrentHashMap<String, UploadTask>()
    private val uploadTimeout = 5 * 60 * 1000L // 5 minutes

    /**
     * Returns true if an upload with this key is in progress and not expired.
     */
    fun isUploading(fileKey: String): Boolean {
        val task = activeUploads[fileKey] ?: return false
        if (System.currentTimeMillis() - task.startTime > uploadTimeout) {
            activeUploads.remove(fileKey)
            task.deferred.complete(null)
            return false
        }
        return true
    }

    /**
     * Registers a new upload task.
     * Returns the existing deferred and false if an upload with the same key is already registered and not expired.
     */
    @Synchronized
    fun registerUpload(fileKey: String): Pair<CompletableDeferred<String?>, Boolean> {
        val existing = activeUploads[fileKey]
        if (existing != null) {
            if (System.currentTimeMillis() - existing.startTime <= uploadTimeout) {
                return Pair(existing.deferred, false)
            } else {
                // Expired, replace it
                activeUploads.remove(fileKey)
                existing.deferred.complete(null)
            }
        }
        
        val newDeferred = CompletableDeferred<String?>()
        val newTask = UploadTask(newDeferred)
        activeUploads[fileKey] = newTask
        return Pair(newDeferred, true)
    }

    fun completeUpload(fileKey: String, url: String) {
        activeUploads.remove(fileKey)?.deferred?.complete(url)
    }

    fun failUpload(fileKey: String) {
        activeUploads.remove(fileKey)?.deferred?.complete(null)
    }
}
