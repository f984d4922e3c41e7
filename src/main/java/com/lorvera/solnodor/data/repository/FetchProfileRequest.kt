/*
 * Loads the user's profile, throttled through the repository's lastProfileFetchTime. On success it
 * copies the nickname and id into the session, then returns a UserDto holding only those two
 * fields. HTTP errors, a missing body and exceptions all come back as failures.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.remote.dto.UserDto

internal suspend fun fetchProfileRequest(repository: UserRepository): Result<UserDto?> {
    val now = System.currentTimeMillis()
    if (now - repository.lastProfileFetchTime < repository.FETCH_THROTTLE_MS) {
        return Result.failure(Exception("Throttled"))
    }
    return try {
        val response = repository.apiService.searchProfile(emptyMap())

        if (response.isSuccessful) {
            // Set before the body check, so a successful response with no body still starts a new
            // throttle window.
            repository.lastProfileFetchTime = now

            val body = response.body()
            if (body != null) {

                val userDto = UserDto(
                    id = body.profile.id,
                    nickname = body.profile.nickname
                )

                // Persist nickname and user code in the session
                repository.userSessionManager.setNickname(body.profile.nickname)
                // The numeric id is stored in the session as its string form.
                repository.userSessionManager.setUserCode(body.profile.id.toString())

                Result.success(userDto)
            } else {
                Result.failure(Exception("Failed to load user: missing body"))
            }
        } else {
            Result.failure(Exception("Profile fetch failed: ${response.code()}"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
