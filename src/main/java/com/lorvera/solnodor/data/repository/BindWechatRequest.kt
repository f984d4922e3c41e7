/*
 * Binds a WeChat account by sending the given code to the API and wraps the outcome in a Result.
 * It succeeds only when the HTTP call succeeds and the body reports success.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.remote.dto.BoundAccountsResponse

internal suspend fun bindWechatRequest(repository: UserRepository, code: String): Result<BoundAccountsResponse> = try {
    val request = mutableMapOf<String, Any>("code" to code)
    val response = repository.apiService.bindWechat(request)

    if (response.isSuccessful) {
        val body = response.body()
        if (body?.success == true) {
            Result.success(body)
        } else {
            Result.failure(Exception(body?.message ?: "绑定失败"))
        }
    } else {
        Result.failure(Exception("HTTP Error: ${response.code()}"))
    }
} catch (e: Exception) {
    Result.failure(e)
}
