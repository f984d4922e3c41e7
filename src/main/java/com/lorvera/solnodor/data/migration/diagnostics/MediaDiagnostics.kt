/*
 * Loads every record through the DAO and keeps those whose record type id is 1 or 18, catching any
 * exception raised while loading or filtering.
 */
package com.lorvera.solnodor.data.migration.diagnostics

import com.lorvera.solnodor.data.local.dao.RecordDao

class MediaDiagnostics(
    private val recordDao: RecordDao
) {
    suspend fun logAllMediaRecords() {
        try {
            val allRecords = recordDao.getAll()
            val mediaRecords = allRecords.filter { 
                it.recordTypeId == 1 || it.recordTypeId == 18  
            }
            
            mediaRecords.forEach { record ->
            }
            
            if (mediaRecords.isEmpty()) {
            }
        } catch (e: Exception) {
        }
    }
}
