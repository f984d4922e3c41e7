/*
 * Pushes the current baby's records up through syncUp with an empty trailing lambda, logging and
 * swallowing any exception.
 */
package app.solnodor.ui

import android.util.Log

suspend fun PhotoImportViewModel.autoBackup() {
        try {
            val startTime = System.currentTimeMillis()
            val currentBabyId = currentBabyManager.currentBabyId
            recordRepository.syncUp(currentBabyId) { }
            val syncDuration = System.currentTimeMillis() - startTime
        } catch (e: Exception) {
            Log.e("PhotoPicker", "Auto-backup failed", e)
        }
    }
