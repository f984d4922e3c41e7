/*
 * Retries a list of previously failed media items by sending them through the same processBatch
 * path used for ordinary batches, with the session and callback.
 */
package com.lorvera.solnodor.data.repository.performance

import com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator.ImportSession

internal suspend fun OptimizedImportCoordinator.importMediaRecoveryResults(
    session: ImportSession,
    progressCallback: ((LegacyImportProgress) -> Unit)?,
    failedItems: List<MediaItem>,
): BatchResult {
    return processBatch(failedItems, session, progressCallback)
}
