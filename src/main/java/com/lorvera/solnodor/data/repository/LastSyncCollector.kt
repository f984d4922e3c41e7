/*
 * Any emitted value, true or false, clears the sync manager's stored last sync-down times.
 */
package com.lorvera.solnodor.data.repository

import kotlinx.coroutines.flow.FlowCollector

class LastSyncCollector(private val syncManager: SyncManager) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        syncManager.lastSyncDownTime.clear()
    }
}
