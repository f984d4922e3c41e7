/*
 * Each emitted Boolean, whatever its value, zeroes the repository's three throttle timestamps, so
 * the next profile, notification and launch calls start new throttle windows.
 */
package com.lorvera.solnodor.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class ResetFetchTimesCollector<T>(
    private val repository: UserRepository
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        repository.lastProfileFetchTime = 0L
        repository.lastNotificationFetchTime = 0L
        repository.lastLaunchIncTime = 0L
    }
}
