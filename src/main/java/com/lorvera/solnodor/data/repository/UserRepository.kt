package com.lorvera.solnodor.data.repository

import android.util.Log
import retrofit2.Response

/**
 * 用户认证与账号体系仓库（Email 设置、微信解绑、账号邮箱修改）
 */
class UserRepository {

    /**
     * 设置 Email 与密码，成功后把邮箱保存到本地会话。
     */
    suspend fun setEmailPassword(email: String, password: String): Result<Unit> {
        // Every failure is returned as Result.failure rather than thrown, so callers only inspect
        // the Result. Network and parsing exceptions land in the catch below.
        return try {
            val payload = mapOf("email" to email, "password" to password)
            val response = apiService.updateAuthentication(payload)
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx status is not enough. A missing body, a missing flag or any value other
                // than true counts as failure.
                if (body?.get("success") == true) {
                    // The local email changes only after the server confirms, so the session never
                    // holds an address the server rejected.
                    userSessionManager.setEmail(email)
                    Result.success(Unit)
                } else {
                    // This endpoint reports its reason under "error". A missing or non-string
                    // value falls back to the fixed text.
                    val msg = body?.get("error") as? String ?: "设置失败"
                    Log.e("Logic", "Email/Password setting failed: $msg")
                    Result.failure(Exception(msg))
                }
            } else {
                Log.e("Logic", "Email/Password setting failed: ${response.code()}")
                // The status code goes into the message, for example "设置失败: 500".
                Result.failure(Exception("设置失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Email/Password setting error", e)
            Result.failure(e)
        }
    }

    /**
     * 按 id 解绑微信。
     */
    suspend fun unbindWechatById(accountId: Int): Result<Unit> {
        return try {
            val payload = mapOf("id" to accountId)
            val response = apiService.unbindWechat(payload)
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.get("success") == true) {
                    Result.success(Unit)
                } else {
                    // Unlike the email calls, this endpoint's reason is read from "message".
                    val msg = body?.get("message") as? String ?: "解绑失败"
                    Log.e("Logic", "WeChat unbinding failed: $msg")
                    Result.failure(Exception(msg))
                }
            } else {
                Log.e("Logic", "WeChat unbinding failed: ${response.code()}")
                Result.failure(Exception("解绑失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "WeChat unbinding error", e)
            Result.failure(e)
        }
    }

    /**
     * 仅更新账号邮箱，成功后同步本地会话中的邮箱。
     */
    suspend fun updateAccount(email: String): Result<Unit> {
        return try {
            val payload = mapOf("email" to email)
            val response = apiService.updateAccount(payload)
            if (response.isSuccessful) {
                // Success here rests on the HTTP status alone, and the body is never read.
                userSessionManager.setEmail(email)
                Result.success(Unit)
            } else {
                Log.e("Logic", "Account Email update failed: ${response.code()}")
                Result.failure(Exception("修改失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Account Email update error", e)
            Result.failure(e)
        }
    }

    /**
     * 同时更新邮箱与密码，成功后同步本地会话中的邮箱。
     */
    suspend fun updateAccountCredentials(email: String, password: String): Result<Unit> {
        return try {
            val payload = mapOf("email" to email, "password" to password)
            val response = apiService.updateAccountCredentials(payload)
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.get("success") == true) {
                    userSessionManager.setEmail(email)
                    Result.success(Unit)
                } else {
                    val msg = body?.get("error") as? String ?: "更新失败"
                    Log.e("Logic", "Account credentials update failed: $msg")
                    Result.failure(Exception(msg))
                }
            } else {
                Log.e("Logic", "Account credentials update failed: ${response.code()}")
                Result.failure(Exception("更新失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Account credentials update error", e)
            Result.failure(e)
        }
    }
}
