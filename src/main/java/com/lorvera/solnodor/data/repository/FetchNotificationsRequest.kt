/*
 * Fetches the current notification, throttled by a timestamp stored on the repository.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.remote.dto.NotificationDto

internal suspend fun fetchNotificationsRequest(repository: UserRepository): Result<NotificationDto?> {
    val now = System.currentTimeMillis()
    // Calls made within FETCH_THROTTLE_MS of the last successful fetch fail with "Throttled" and
    // never reach the network.
    if (now - repository.lastNotificationFetchTime < repository.FETCH_THROTTLE_MS) {
        return Result.failure(Exception("Throttled"))
    }
    return try {
        val response = repository.apiService.getNotifications(emptyMap())
        if (response.isSuccessful) {
            // The time is stored only on success, so a failed fetch can be retried at once.
            repository.lastNotificationFetchTime = now

            val body = response.body()

            // Succeeds with null when the body or its notification is missing.
            Result.success(body?.notification)
        } else {
            Result.failure(Exception("Fetch notifications failed: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
