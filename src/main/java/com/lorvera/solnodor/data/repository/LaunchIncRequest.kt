/*
 * Reports an app launch to the API for logged-in users, with at most one successful report per
 * LAUNCH_INC_THROTTLE_MS. It returns nothing, and every failure is only logged.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log

suspend fun launchIncRequest(repository: UserRepository) {
    try {
        if (!repository.isLoggedIn()) return
        val now = System.currentTimeMillis()
        if (now - repository.lastLaunchIncTime < repository.LAUNCH_INC_THROTTLE_MS) return
        val response = repository.apiService.launchInc(mutableMapOf<String, Any>())
        if (response.isSuccessful) {
            // Only a success advances the throttle window, so failed calls can retry at once.
            repository.lastLaunchIncTime = now
        } else {
            Log.e("Logic", "LaunchInc failed: ${response.code()}")
        }
    } catch (e: Exception) {
        Log.e("Logic", "LaunchInc error", e)
    }
}
