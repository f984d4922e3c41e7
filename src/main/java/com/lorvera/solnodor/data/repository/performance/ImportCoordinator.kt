package com.lorvera.solnodor.data.repository.performance

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Coordinator for media import operations with progress tracking and cancellation support.
 */
interface ImportCoordinator {
    /**
     * Import media items with progress tracking.
     */
    suspend fun importMedia(
        mediaItems: List<MediaItem>,
        progressCallback: ((LegacyImportProgress) -> Unit)? = null
    ): ImportResult
    
    /**
     * Pause an ongoing import operation.
     */
    fun pauseImport(importId: String)
    
    /**
     * Resume a paused import operation.
     */
    fun resumeImport(importId: String)
    
    /**
     * Cancel an import operation.
     */
    fun cancelImport(importId: String)
    
    /**
     * Get pending imports that can be resumed.
     */
    suspend fun getPendingImports(): List<ImportState>
    
    /**
     * Resume a specific import by ID.
     */
    suspend fun resumeImportById(importId: String): ImportResult?
    
    /**
     * Get the IDs of active imports.
     */
    fun getActiveImports(): List<String>
    
    /**
     * Get progress updates for active imports.
     */
    val progressFlow: StateFlow<ImportProgress>
    
    /**
     * Get error notifications.
     */
    val errorFlow: SharedFlow<ImportError>
}
