package com.lorvera.solnodor.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Clears the cached sync state of [BabyRepository] whenever a login state is emitted.
 */
internal class BabyRepositorySyncResetCollector(
    private val repository: BabyRepository,
) : FlowCollector<Boolean> {
    override suspend fun emit(loggedIn: Boolean) {
        repository.syncMutex.withLock {
            repository.lastSyncSuccessfulTime = 0L
            repository.lastServerBabiesFetchTime = 0L
            repository.lastServerBabies = null
        }
    }
}
