/*
 * Asks the API to delete the account and clears the local session after any successful HTTP
 * status. Failures are logged and returned as a Result rather than thrown.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log

internal suspend fun deleteAccountRequest(repository: UserRepository, verificationParam: String): Result<Unit> = try {
    val requestMap = mutableMapOf<String, Any>()
    // An empty parameter sends an empty map, so the request carries no email key.
    if (verificationParam.isNotEmpty()) {
        requestMap["email"] = verificationParam
    }

    val response = repository.apiService.deleteAccount(requestMap)

    if (response.isSuccessful) {
        // 注销成功后，立即清理本地数据
        repository.userSessionManager.clearSession()
        Result.success(Unit)
    } else {
        Log.e("Logic", "❌ Account deletion failed: ${response.code()}")
        Result.failure(Exception("注销失败: ${response.code()}"))
    }
} catch (e: Exception) {
    Log.e("Logic", "❌ Account deletion error", e)
    Result.failure(e)
}
