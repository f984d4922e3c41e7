/*
 * Imports one batch of media items in an import session by handing the batch, session and optional
 * progress callback to processBatch.
 */
package com.lorvera.solnodor.data.repository.performance

import com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator.ImportSession

internal suspend fun OptimizedImportCoordinator.importMediaBatchResults(
    session: ImportSession,
    progressCallback: ((LegacyImportProgress) -> Unit)?,
    batch: List<MediaItem>,
): BatchResult {
    return processBatch(batch, session, progressCallback)
}
