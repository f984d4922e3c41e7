/*
 * Requests a password reset for the given email and succeeds on any successful HTTP status without
 * reading the body.
 */
package com.lorvera.solnodor.data.repository

internal suspend fun requestPasswordResetRequest(repository: UserRepository, email: String): Result<Unit> = try {
    val request = mutableMapOf<String, Any>("email" to email)
    val response = repository.apiService.requestPasswordReset(request)

    if (response.isSuccessful) {
        Result.success(Unit)
    } else {
        Result.failure(Exception("请求失败"))
    }
} catch (e: Exception) {
    Result.failure(e)
}
